/*
 * Binds each offer's detail row. A cancelled offer (name "1") shows only a red notice; any other
 * offer shows its title, times, address, description and a picture gallery. For rows whose
 * description lists image paths, getView creates a fresh gallery adapter and stores it in the
 * static galleryAdapter. It then starts an ImageUrlLoadTask that splits the paths off the main
 * thread and fills both that gallery adapter and the shared imageUrls vector.
 * OfferImageClickListener reads imageUrls to open the photo viewer, and OfferAddPicClickListener
 * uses the button's tag to open the add-picture screen.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.GalleryFlow;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 活动详情的 适配器
 */
public class OfferDetailAdapter extends BaseAdapter {
	/**
	 * Must be an Activity, because OfferAddPicClickListener casts it to start a screen for a
	 * result.
	 */
	Context context;
    private LayoutInflater inflater;

    private List<Activitys> activities;
    /**
     * One vector for the whole adapter, not one per row. Each finishing load task replaces its
     * contents, so it holds the paths of the last row whose task completed.
     */
    Vector<String> imageUrls = new Vector<String>();
    /**
     * Static, and replaced whenever a row with images is bound; the load task updates the
     * instance that was current when the task was created.
     */
    public static NoticeDetailPicAdapter galleryAdapter;//图片的适配器
    
    public OfferDetailAdapter(Context context,List<Activitys> activities){
    	this.context = context;
        this.activities = activities;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed; rows read the activities list directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply row positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OfferDetailHolder holder;

        // A recycled row takes its holder from the tag; only a new row inflates the layout and
        // looks up its views.
        if (convertView == null) {
        	holder=new OfferDetailHolder();
            convertView = inflater.inflate(AppResources.LayoutResources.adapter_offer_detail, null);
            holder.titleText = (TextView) convertView.findViewById( AppResources.IdResources.tv_title );
            holder.rateLayout = (LinearLayout) convertView.findViewById( AppResources.IdResources.lay_rate );
            holder.startTimeLayout = (LinearLayout) convertView.findViewById( AppResources.IdResources.lay_starttime );
            holder.startTimeText = (TextView) convertView.findViewById( AppResources.IdResources.tv_starttime );
            holder.endTimeLayout = (LinearLayout) convertView.findViewById( AppResources.IdResources.lay_endtime );
            holder.endTimeText = (TextView) convertView.findViewById( AppResources.IdResources.tv_endtime );
            holder.addressLayout = (LinearLayout) convertView.findViewById( AppResources.IdResources.lay_address );
            holder.addressText = (TextView) convertView.findViewById( AppResources.IdResources.tv_address );
            holder.contentLayout = (LinearLayout) convertView.findViewById( AppResources.IdResources.lay_content );
            holder.contentText = (TextView) convertView.findViewById( AppResources.IdResources.tv_content );
            holder.addPicButton = (Button) convertView.findViewById( AppResources.IdResources.btn_add_pic );
            holder.galleryView = (GalleryFlow) convertView.findViewById(AppResources.IdResources.recreation_gallery);
            // Saves the layout's original title colors so a recycled row that showed the red
            // cancelled title can be restored in the normal branch.
            holder.titleColors = holder.titleText.getTextColors();
            convertView.setTag(holder);
        }else {
            holder=(OfferDetailHolder)convertView.getTag();
        }
        
        final Activitys a = activities.get(position);
        
        //名称为"1"时表示活动已取消
        if("1".equals(a.getName())){
        	// Cancelled rows hide every section and the add-picture button, and restyle the title
        	// as bold italic red.
        	holder.titleText.setText(context.getString(AppResources.StringResources.activity_hintthisactivitycancel));
			holder.titleText.setTypeface(Typeface.MONOSPACE, Typeface.BOLD_ITALIC);
			holder.titleText.setTextColor(Color.RED);
			holder.addPicButton.setVisibility(View.GONE);
        	
        	//活动已经取消了，隐藏其他的几个item
			holder.rateLayout.setVisibility(View.GONE);// 评分 布局
			holder.startTimeLayout.setVisibility(View.GONE);// 开始时间 布局
			holder.endTimeLayout.setVisibility(View.GONE);// 结束时间 布局
			holder.addressLayout.setVisibility(View.GONE);// 地点 布局
			holder.contentLayout.setVisibility(View.GONE);// 描述 布局
			holder.galleryView.setVisibility(View.GONE);// 图片 布局
        }else{
			
			// The rating section stays hidden in both branches. Every other section is made
			// visible again because a recycled view may come from a cancelled row.
			holder.rateLayout.setVisibility(View.GONE);// 评分 布局
			holder.titleText.setTypeface(Typeface.DEFAULT);
			holder.titleText.setTextColor(holder.titleColors);
			holder.addPicButton.setVisibility(View.VISIBLE);
			holder.startTimeLayout.setVisibility(View.VISIBLE);
			holder.endTimeLayout.setVisibility(View.VISIBLE);
			holder.addressLayout.setVisibility(View.VISIBLE);
			holder.contentLayout.setVisibility(View.VISIBLE);
			// Getter names differ from what they fill. The title comes from getCreator, the start
			// time from getRemark, the end time from getContact and the description text from
			// getEndTime.
			String title = a.getCreator();
			String startTime = a.getRemark();
			String endTime = a.getContact();
			String address = a.getAddress();
			String content = a.getEndTime();
			// Each empty value is set to "" so a recycled row does not keep the previous row's
			// text.
			if(!StringUtils.isEmpty(title)){
				holder.titleText.setText(title);// 标题 
			}else{
				holder.titleText.setText("");
			}
			if(!StringUtils.isEmpty(startTime)){
				holder.startTimeText.setText(startTime);// 开始时间 
			}else{
				holder.startTimeText.setText("");
			}
			if(!StringUtils.isEmpty(endTime)){
				holder.endTimeText.setText(endTime);// 结束时间
			}else{
				holder.endTimeText.setText("");
			}
			if(!StringUtils.isEmpty(content)){
				holder.contentText.setText(content); // 描述
			}else{
				holder.contentText.setText("");
			}
			if(!StringUtils.isEmpty(address)){
				holder.addressText.setText(address);// 地点 
			}else{
				holder.addressText.setText("");
			}
			
			// Cleared on every bind of a non-cancelled row, even one without images. Until a load
			// task finishes, a gallery click finds it empty and does nothing.
			imageUrls.clear();
			if(!StringUtils.isEmpty(a.getDescription()) && a.getDescription().length() > 0){
					// The static field is overwritten here, and the task created just below
					// captures this new instance.
					galleryAdapter = new NoticeDetailPicAdapter(context);
					holder.galleryView.setFadingEdgeLength(1);
					holder.galleryView.setSpacing(-80);
					holder.galleryView.setAdapter(galleryAdapter);
					// The empty-string argument is ignored; the task works from the description
					// passed to its constructor.
					new ImageUrlLoadTask(a.getDescription()).execute("");
					holder.galleryView.setVisibility(View.VISIBLE);
			}else{
				holder.galleryView.setVisibility(View.GONE);
			}//end if
			
			/** 每个图片的点击事件 */
			holder.galleryView.setOnItemClickListener(new OfferImageClickListener(this));
			holder.addPicButton.setTag(a);
			holder.addPicButton.setOnClickListener(new OfferAddPicClickListener(this));
        }
        return convertView;
	}

    /**
     * Splits the ';'-separated paths in the background, then copies them into imageUrls and the
     * gallery adapter that was current when the task was created.
     */
    class ImageUrlLoadTask extends AsyncTask<Object, Object, Object> {
   		/**
   		 * Raw ';'-separated path string taken from the row's description.
   		 */
   		public String urls;
   		/**
   		 * Captured when the task is constructed, so the task stays bound to the gallery of the row
   		 * that started it even after a later bind replaces the static field.
   		 */
   		private final NoticeDetailPicAdapter rowAdapter = galleryAdapter;
   		
   		public ImageUrlLoadTask( String urls) {
   			this.urls=urls;
   		}

		@Override
   		protected ArrayList<String> doInBackground( Object... params ) {

   			ArrayList<String> result = new ArrayList<String>();
   			if( !StringUtils.isEmpty(urls) ) {
   				// A string of only separators, such as ";;", splits to an empty array, so the raw
   				// string is added as one path. "a.jpg;b.jpg" gives two entries. Empty pieces
   				// between separators are kept, so "a;;b" gives three entries with an empty middle
   				// one.
   				if(urls.split(";").length > 0){
   					String[] url = urls.split(";");
					for(int i = 0;i<url.length;i++){
						result.add(url[i]);
					}
   				}else{
   					result.add(urls);
   				}//end if
   			}
   			// The result holds the split paths; applyUrls copies them on the main thread.
   			return result;
 
   		}

   		@SuppressWarnings("unchecked")
		@Override
   		protected void onPostExecute( Object result ) {
   			// Runs on the main thread, so the vector and the gallery adapter are only changed
   			// there.
   			applyUrls((ArrayList<String>)result);
   		}

   		
   		protected void applyUrls( ArrayList<String> urls ) {
   			// An empty result leaves imageUrls and the gallery untouched.
   			if(urls.size()>0){
   				imageUrls.clear();
   				imageUrls.addAll(urls);
   				rowAdapter.setImageUrls(urls);
				rowAdapter.notifyDataSetChanged();
   			}
   			super.onPostExecute(urls);
   		}
   	}
    
    /**
     * Holds one row's views so recycled rows skip the findViewById lookups.
     */
    static class OfferDetailHolder {
        public TextView titleText;// 标题 
        public LinearLayout rateLayout;// 评分 布局
        public LinearLayout startTimeLayout;// 开始时间 布局
        public TextView startTimeText;// 开始时间 
        public LinearLayout endTimeLayout;// 结束时间 布局
        public TextView endTimeText;// 结束时间
        public LinearLayout addressLayout;// 地点 布局
        public TextView addressText;// 地点 
        public LinearLayout contentLayout;// 描述 布局
        public TextView contentText;// 描述
        public Button addPicButton;// 添加图片 按钮
        private GalleryFlow galleryView;// 图片控件
        public ColorStateList titleColors;
    }
    

}
