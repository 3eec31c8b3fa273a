package com.bralevex.sdk.network.parse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a reply as a UTF-8 JSON object and hands it to the listener as a map of
 * {@link JSONDataHolder}s.
 */
public class DefaultJSONParser extends JSONParser {
	protected IJSONListener mListener;

	public DefaultJSONParser(IJSONListener listener) {
		mListener = listener;
	}

	@Override
	public void parser(HttpEntity entity, Object... userData)
			throws JSONException, ParseException, IOException {
		if (entity == null) {
			throw new IOException("The entity object is null when parse HttpEntity");
		}
		String text;
		try {
			text = EntityUtils.toString(entity, "UTF-8");
		} finally {
			EntityUtils.consume(entity);
		}
		Map<String, JSONDataHolder> map = new JSONDataHolder(new JSONObject(text)).getJsonObjectMap();
		parseOver(map, userData);
	}

	protected void parseOver(Map<String, JSONDataHolder> map, Object... userData) {
		if (mListener != null) {
			((IJSONParseOverListener) mListener).onParseOver(map);
		}
	}

	@Override
	public void parserError(int errorCode, String errorMessage, Object... userData) {
		if (mListener != null) {
			((IJSONParseOverListener) mListener).parserJSONError(errorCode, errorMessage);
		}
	}

	/**
	 * One JSON value: an object, an array (of objects), a text, a number, a boolean or null.
	 */
	public static class JSONDataHolder {
		private final Object value;

		JSONDataHolder(Object value) {
			this.value = value == JSONObject.NULL ? null : value;
		}

		/** The value as text (objects and arrays as JSON text); null for JSON null. */
		public String getString() {
			return value == null ? null : value.toString();
		}

		/** Numbers and numeric text; 0 for anything else. */
		public int getInt() {
			return (int) getDouble();
		}

		public double getDouble() {
			if (value instanceof Number) {
				return ((Number) value).doubleValue();
			}
			if (value instanceof String) {
				try {
					return Double.parseDouble(((String) value).trim());
				} catch (NumberFormatException e) {
					return 0;
				}
			}
			return 0;
		}

		/** true, "true", or a number other than 0. */
		public boolean getBool() {
			if (value instanceof Boolean) {
				return (Boolean) value;
			}
			if (value instanceof Number) {
				return ((Number) value).intValue() != 0;
			}
			if (value instanceof String) {
				String s = ((String) value).trim();
				return "true".equalsIgnoreCase(s) || "1".equals(s);
			}
			return false;
		}

		/** The members of an object; null when the value is not an object. */
		public Map<String, JSONDataHolder> getJsonObjectMap() {
			if (!(value instanceof JSONObject)) {
				return null;
			}
			JSONObject obj = (JSONObject) value;
			Map<String, JSONDataHolder> map = new LinkedHashMap<String, JSONDataHolder>();
			Iterator<String> keys = obj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				map.put(key, new JSONDataHolder(obj.opt(key)));
			}
			return map;
		}

		/** The objects of an array; null when the value is not an array. */
		public List<Map<String, JSONDataHolder>> getList() {
			if (!(value instanceof JSONArray)) {
				return null;
			}
			JSONArray array = (JSONArray) value;
			List<Map<String, JSONDataHolder>> list = new ArrayList<Map<String, JSONDataHolder>>();
			for (int i = 0; i < array.length(); i++) {
				list.add(new JSONDataHolder(array.opt(i)).getJsonObjectMap());
			}
			return list;
		}
	}
}
