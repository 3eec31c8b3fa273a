/*
 * Loads the card list either from a file cache or from the server and hands it to the caller's
 * Handler as a PersonCardList in Message.obj. loadCardList builds a cache key and then chooses one
 * of two paths: it posts GetAllUserCardsRequest, or it reads the cached object and replies at
 * once. A network reply comes back through onParseOver, which builds one PersonCard per entry and
 * derives its flags and coordinates. It then writes the list back under the same key. pageMode,
 * forceRefresh, ownerFilter and cacheKey are set by loadCardList and read again in the callback,
 * so a second load before the reply arrives changes how the first reply is tagged and cached.
 */
package com.zalviren.personcard.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.request.GetAllUserCardsRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

public final class CardListRequest  implements IImageParseOverListener,IJSONParseOverListener{
 
    private String ownerFilter ="";
    private String cacheKey = "";
    /**
     * When true, the list is always fetched from the network and the reply is never written to the
     * cache.
     */
    private boolean forceRefresh =false;
    /**
     * Copied into arg1 of every list message; the value 2 forces a network load and clears older
     * cache files once the reply is parsed.
     */
    private int pageMode=0;
    private DefaultJSONListener jsonListener;
    private DefaultImageListener imageListener;
    
    private Context context;
    private Handler handler;
    private GetAllUserCardsRequest requester;
	
    public CardListRequest(Context mContext,Handler handler){
    	jsonListener=new DefaultJSONListener(this);
    	imageListener =new DefaultImageListener(this);
    	requester=new GetAllUserCardsRequest(jsonListener);
        context=mContext;
        this.handler=handler;
    }
    
    /**
     * owner, UserGUID and targetGUID go to the server unchanged; only owner also becomes part of
     * the cache key.
     */
    public void loadCardList(String owner, String UserGUID,int pageMode, boolean isForce,String targetGUID) {
        PersonCardList localCardList=new PersonCardList();
        
        this.pageMode=pageMode;
        this.forceRefresh=isForce;
        this.ownerFilter=owner;
        
        // Example: with GUID "ab12", isForce false and owner "ME", the key is
        // "getallusercards_ab12_false_ME", so each user, force flag and owner filter gets its own
        // cache entry.
        this.cacheKey="getallusercards"+"_"+ MyApplication.getGUID() +"_"+this.forceRefresh+"_"+this.ownerFilter;
        // The network is used when pageMode is 2, when isForce is true, or when isReadDataCache
        // reports false for this key; only otherwise is the cache read.
        boolean hasNet=  pageMode ==2|| isForce||
        		!FileUtil.getInstance(context).isReadDataCache(cacheKey) ;
        if (hasNet) {
        	//读取网络数据
          requester.setArguments(owner, UserGUID,targetGUID);
          requester.httpPost();
        }else
        {
            localCardList  = (PersonCardList) FileUtil.getInstance(context).readObject(cacheKey);
            // A missing or unreadable cache entry still produces a reply, holding an empty list,
            // so the handler always receives a message on this path.
            if (localCardList== null) {
            	localCardList = new PersonCardList();
             }
            Message message=new Message();
            message.what=0;
            message.arg1=this.pageMode;
            if(ownerFilter.equals(String.valueOf(localCardList.getTotal())))
            	message.arg2=1;
            else
            	message.arg2=2;
            message.obj = localCardList;
            handler.sendMessage(message);
        }
    }

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {
	
		if(data!=null&&data.get("result")!=null)
		{
			int resultCode=data.get("result").getInt();
			Message message=new Message();
			// Set before the result check, so failure replies also carry the page mode.
			message.arg1=this.pageMode;
	        if(resultCode==1)
	        {
	        	PersonCardList cardList=new PersonCardList();
	        	// A successful reply must contain data.List; the cards are built in the order of
	        	// that list.
	        	List<Map<String, JSONDataHolder>> userCards=data.get("data").getJsonObjectMap().get("List").getList();
				int cardCount=userCards.size();
		        if(cardCount>0)
		        {
		        	String SecuritySetPre="";
		    		for(int i=0;i<cardCount;i++)
		    		{
		    		    PersonCard userCard = new PersonCard();

		    		    // Each setter receives the value of the key written beside it, or an empty
		    		    // string when that key is absent; later steps read these back, for example
		    		    // getOtherPhone holds USER_GUID and getAddressPoint holds CARD_OWNER.
		    		    userCard.setWebsite(userCards.get(i).get("EMAIL")==null?"":userCards.get(i).get("EMAIL").getString());
		    		    userCard.setCompanyName(userCards.get(i)
				    			.get("CN_NAME")==null?"":userCards.get(i).get("CN_NAME").getString());
		    		    userCard.setGroupCode(userCards.get(i).get("PHOTO_NAMES")==null?"":userCards.get(i).get("PHOTO_NAMES").getString());
		    		    userCard.setFax(userCards.get(i).get("ABOUT_ME")==null?"":userCards.get(i).get("ABOUT_ME").getString());
		    		    userCard.setEmail(userCards.get(i).get("PHONE")==null?"":userCards.get(i).get("PHONE").getString());
		    		    userCard.setDepartment(userCards.get(i).get("FAX")==null?"":userCards.get(i).get("FAX").getString());
		    		    userCard.setPosition(userCards.get(i).get("TEL")==null?"":userCards.get(i).get("TEL").getString());
		    		    userCard.setPhotoNames(StringUtils.isEmpty(userCards.get(i).get("COMPANY_ADDRESS").getString())?"":
		    		    				userCards.get(i).get("COMPANY_ADDRESS").getString());
		    			userCard.setOtherPhone(userCards.get(i).get("USER_GUID")==null?"":userCards.get(i).get("USER_GUID").getString());
		    			userCard.setSecuritySet(userCards.get(i).get("ADDRESS_POINT")==null?"":userCards.get(i).get("ADDRESS_POINT").getString());
		    			userCard.setPhone(userCards.get(i).get("COMPANY_NAME")==null?"":userCards.get(i).get("COMPANY_NAME").getString());
		    			userCard.setUserCardId(userCards.get(i).get("GROUP_CODE")==null?"":userCards.get(i).get("GROUP_CODE").getString());
		    			userCard.setAvatarUrl(userCards.get(i).get("SECURITY_SET")==null?"":userCards.get(i).get("SECURITY_SET").getString());
		    			userCard.setGroupName(userCards.get(i).get("PHOTO_NAME")==null?"":userCards.get(i).get("PHOTO_NAME").getString());
		    			userCard.setDuty(userCards.get(i).get("DUTY")==null?"":userCards.get(i).get("DUTY").getString());
  		    		    userCard.setTel(userCards.get(i).get("GROUP_NAME")==null?"":userCards.get(i).get("GROUP_NAME").getString());
		    			userCard.setPageId(userCards.get(i).get("PAGE_ID").getInt()+"");
		    			userCard.setCnName(userCards.get(i).get("CREATE_TIME")==null?"":userCards.get(i).get("CREATE_TIME").getString());
		    			userCard.setAboutMe(userCards.get(i).get("USER_CARD_ID")==null?"":userCards.get(i).get("USER_CARD_ID").getString());
		    			userCard.setAddressPoint(userCards.get(i).get("CARD_OWNER")==null?"":userCards.get(i).get("CARD_OWNER").getString());
		        
		        		String owner=userCard.getAddressPoint();
		        		// Only the exact, case-sensitive owner "ME" gets the first label; every
		        		// other owner, including an empty one, gets the second.
		        		if("ME".equals(owner))
		        		{
		        			userCard.setCompanyAddress("我的名片");
		        		}
		        		else
		        		{
		        			userCard.setCompanyAddress("联系人名片");
		        		}
		        		
		            	// A card is checked only when its owner differs from the previous card's
		            	// owner, which marks the first card of each run. Example: owners ME, ME,
		            	// OTHER give true, false, true. The first card is compared with "", so it
		            	// is checked unless its owner is empty.
		            	if(SecuritySetPre.equals(owner))
		            	{
		            		userCard.setChecked(false);
		            	}
		            	else
		            	{
		            		userCard.setChecked(true);
		            	}
		            	//转为小写后比较GUID
		            	StringBuffer login = new StringBuffer();
		    			// Each character is tested on its own, so the patterns match only single
		    			// ASCII letters; digits, hyphens and other characters are appended
		    			// unchanged, which makes the two GUIDs compare without regard to ASCII
		    			// case.
		    			for (int s = 0; s < MyApplication.getGUID().length(); s++) {
		    				String temp = MyApplication.getGUID().charAt(s) + "";
		    				
		    				if (temp.matches("[a-z]*")
		    						|| temp.matches("[A-Z]*")) {
		    					temp = temp.toLowerCase();
		    				}
		    				login.append(temp);
		    			}
		    			String userGUID = login.toString();
		    			
		            	login = new StringBuffer();
		    			for (int s = 0; s < userCard.getOtherPhone().length(); s++) {
		    				String temp = userCard.getOtherPhone().charAt(s) + "";
		    				
		    				if (temp.matches("[a-z]*")
		    						|| temp.matches("[A-Z]*")) {
		    					temp = temp.toLowerCase();
		    				}
		    				login.append(temp);
		    			}
		    			String cardGUID = login.toString();
		    			
		    			
		            	// Example: app GUID "AB-12" and card USER_GUID "ab-12" both become
		            	// "ab-12", so shared is true.
		            	if(userGUID.equals(cardGUID))
		            	{
		            		userCard.setShared(true);
		            	}
		            	else
		            	{
		            		userCard.setShared(false);
		            	}
		            	
		            	if(!StringUtils.isEmpty(userCard.getSecuritySet())){
		            		// Removes the POINT wrapper and the parentheses, then splits on single
		            		// spaces. Example: "POINT (116.4 39.9)" becomes "116.4 39.9", giving
		            		// longitude 116.4 and latitude 39.9. Tokens after the second are
		            		// ignored, and a token that is not a number makes parseDouble throw
		            		// NumberFormatException.
		            		String[] Positions = userCard.getSecuritySet().replace("POINT", "").trim().replace("point", "").trim()
			    					.replace("(", "").replace(")", "").split(" ");
		    				double latitude=0;
		    				double longitude=0;
		    				for(int j=0;j<Positions.length;j++){
		    					if(j==1){
		    						latitude=Double.parseDouble(Positions[j]);
		    					}
		    					if(j==0){
		    						longitude=Double.parseDouble(Positions[j]);
		    					}
		    				}
		    				// A point at exactly 0,0 is treated the same as having no location.
		    				if(0==latitude&&0==longitude){
		    					userCard.setVisible(false);
		    				}else{
		    					userCard.setVisible(true);
		    				}
		    				userCard.setLatitude(latitude);
		    				userCard.setLongitude(longitude);
		            	}else{
		            		userCard.setVisible(false);
		            	}
		            	
		            	// Must run after the checked flag is set, because the next card compares
		            	// its owner with this one.
		            	SecuritySetPre=owner;
		            	
		            	cardList.getCards().add(userCard);
		    		}
		        }
		        if(data.get("data").getJsonObjectMap().get("PageInfo")!=null)
	        	{
					// The total holds PageCount, the number of pages; without PageInfo, setTotal
					// is not called.
					int total=data.get("data").getJsonObjectMap().get("PageInfo").getJsonObjectMap().get("PageCount").getInt();
					cardList.setTotal(total);//总页数
	        	}
	        	
		        message.what=0;
		        message.obj = cardList;
	            if(ownerFilter.equals(String.valueOf(cardList.getTotal())))
	            	message.arg2=1;
		        
	            if (cardList!= null) {
	                if (this.pageMode == 2) {
	                    // The prefix leaves out the owner, so a pageMode 2 reload passes every
	                    // owner's cached list for this GUID and force flag to
	                    // clearTypeCacheFolder, along with the current time.
	                    FileUtil.getInstance(context).clearTypeCacheFolder(
	                    		MyApplication.getInstance().getFilesDir(), System.currentTimeMillis(),
	                            "getallusercards" + "_"+MyApplication.getGUID()+"_"+this.forceRefresh+"_");
	                }
	                cardList.setCacheKey(cacheKey);
	                // The cache is written under the key set in loadCardList, so a later
	                // non-forced load with the same user and owner can be answered without the
	                // network.
	                if(!this.forceRefresh)
	                	FileUtil.getInstance(context).saveObject(cardList,this.cacheKey);
	             }
	            
		        
	        }
	        else
	        {
     	        // A failure reply also uses what=0, but obj holds the server's message String
     	        // instead of a PersonCardList, so the handler must check the type of obj.
     	        String errorMessage=data.get("message").getString();
     	        message.obj = errorMessage;
     	        message.what=0;
	        }
	        handler.sendMessage(message);
		}
		else
		{
			Message message=new Message();
			// A reply without a result field yields what=1 with no obj.
			message.what=1;
			handler.sendMessage(message);
		}
		
	}

	@Override
	public void parserJSONError(int errorCode, String errorMessage) {
		Message message=new Message();
		// A parse failure yields what=2, with no pageMode in arg1 and no error detail.
		message.what=2;
		handler.sendMessage(message);		
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {
		
	}

	@Override
	public void parserImageError(int errorCode, String errorMessage,Object... params) {
		
	}
	
}
