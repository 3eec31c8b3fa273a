package com.welvovik.db.manage;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maps table rows to beans and back through the fields the bean class itself declares: a column
 * fills the field of the same name, case ignored (group_code fills GROUP_CODE).
 */
public class ManagerUtils {

	/** Reads every row into a new bean and closes the cursor. A null column keeps the field's default. */
	public static <T> List<T> readCursor(Cursor cursor, Class<T> clazz) {
		List<T> list = new ArrayList<T>();
		try {
			String[] columns = cursor.getColumnNames();
			Field[] fields = new Field[columns.length];
			for (Field field : persistentFields(clazz)) {
				for (int i = 0; i < columns.length; i++) {
					if (columns[i].equalsIgnoreCase(field.getName())) {
						fields[i] = field;
					}
				}
			}
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			while (cursor.moveToNext()) {
				T bean = constructor.newInstance();
				for (int i = 0; i < columns.length; i++) {
					if (fields[i] != null && !cursor.isNull(i)) {
						setField(bean, fields[i], cursor, i);
					}
				}
				list.add(bean);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	/** Puts the bean's own fields, less the excluded ones, under their names. */
	public static ContentValues fetchMap(Object bean, String... excludedFields) {
		ContentValues values = new ContentValues();
		List<String> excluded = Arrays.asList(excludedFields);
		try {
			for (Field field : persistentFields(bean.getClass())) {
				if (excluded.contains(field.getName())) {
					continue;
				}
				Object value = field.get(bean);
				if (value == null) {
					values.putNull(field.getName());
				} else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
					values.put(field.getName(), ((Number) value).intValue());
				} else if (value instanceof Long) {
					values.put(field.getName(), (Long) value);
				} else if (value instanceof Double || value instanceof Float) {
					values.put(field.getName(), ((Number) value).doubleValue());
				} else if (value instanceof Boolean) {
					values.put(field.getName(), (Boolean) value);
				} else {
					values.put(field.getName(), value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}

	private static List<Field> persistentFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : clazz.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static void setField(Object bean, Field field, Cursor cursor, int index) throws IllegalAccessException {
		Class<?> type = field.getType();
		if (type == int.class || type == Integer.class) {
			field.set(bean, cursor.getInt(index));
		} else if (type == short.class || type == Short.class) {
			field.set(bean, cursor.getShort(index));
		} else if (type == byte.class || type == Byte.class) {
			field.set(bean, (byte) cursor.getInt(index));
		} else if (type == long.class || type == Long.class) {
			field.set(bean, cursor.getLong(index));
		} else if (type == double.class || type == Double.class) {
			field.set(bean, cursor.getDouble(index));
		} else if (type == float.class || type == Float.class) {
			field.set(bean, cursor.getFloat(index));
		} else if (type == boolean.class || type == Boolean.class) {
			String text = cursor.getString(index);
			field.set(bean, "1".equals(text) || "true".equalsIgnoreCase(text));
		} else if (type == String.class) {
			field.set(bean, cursor.getString(index));
		}
	}
}
