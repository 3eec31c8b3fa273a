/*
 * Loads the face list from an XML resource and builds a SmileyParser that replaces face tags in
 * text with drawables. init reads each face element's id, forms the tag "[/id]" and looks up a
 * drawable of the same name, pairing tags and drawables by position. init must run before
 * replaceString, which uses the parser that init creates.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源转换类
 */
public class TransferFace {
	private SmileyParser parser;
	private Context mContext;
	private List<String> mGridViewCells;// 表情
	private ArrayList<Integer> faceDrawableIds;
	private ArrayList<String> mFaceNames;

	public TransferFace(Context context) {
		this.mContext = context;
	}

	/**
	 * 读取表情xml，建立表情文字与face资源的对应
	 */
	public void init() {
		mFaceNames = new ArrayList<String>();
		faceDrawableIds = new ArrayList<Integer>();
		mGridViewCells = new ArrayList<String>();
		// 首先引入定表情文件,表情文件以xml格式存放
		XmlResourceParser xmlParser = null;
		String name = null;
		String id = null;
		xmlParser = mContext.getResources().getXml(ResourceIds.Id.face);
		try {
			int eventType = xmlParser.next();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:// 判断当前事件是否为要素起始标签
					String tagName = xmlParser.getName();
					if (tagName.equals("face")) {// 判断该标签是否为face
						id = xmlParser.getAttributeValue(null, "id");
						name = xmlParser.getAttributeValue(null, "name");
						// Faces without an id are skipped, which keeps both lists the same length;
						// e.g. id "smile" yields the tag "[/smile]".
						if (id != null) {
							mGridViewCells.add(id);
							mFaceNames.add("[/" + id + "]");
						}
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventType = xmlParser.next();// 进入下一个元素
			}
		} catch (Exception e) {
			// A parse error ends the loop, and the faces read so far are kept.
			e.printStackTrace();
		} finally {
			xmlParser.close();
		}
		parser = new SmileyParser(mContext);
		Resources res = mContext.getResources();
		faceDrawableIds = names2Ids(mGridViewCells, res);
		parser.setSmileyIDs(faceDrawableIds);
		parser.setSmileyTexts(mFaceNames);
		parser.doBuildPattern();
	}
	
	public ArrayList<Integer> names2Ids(List<String> names, Resources res) {
		ArrayList<Integer> result = null;
		// Returns null, not an empty list, when names is empty; getIdentifier gives 0 for a name
		// that has no drawable.
		if(names.size() >0){
			result = new ArrayList<Integer>();
			int size = names.size();
			for(int i = 0;i<size;i++){
				result.add(res.getIdentifier(names.get(i), "drawable",MyApplication.getInstance().getPackageName()));
			}
			return result;
		}
		return result;	
	}

	/**
	 * 替换表情字符串为图象
	 */
	public CharSequence replaceString(CharSequence str) {
		return parser.replace(str);
	}
}
