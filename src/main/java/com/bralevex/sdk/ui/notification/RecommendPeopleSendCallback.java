/*
 * Takes the contacts chosen in OfferPeopleAdapter, stores them on the activity and forwards them.
 * It builds a semicolon-joined string of group codes and a Contact list with cleaned phone
 * numbers. It then shows a progress dialog and sends both through ContactNoticeProcessor, which
 * reports to activity.handler. An empty selection only shows an alert.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.Contact;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.notice.ContactNoticeProcessor;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.util.ArrayList;
import java.util.List;

class RecommendPeopleSendCallback implements OfferPeopleAdapter.ListCallback {
	final RecommendPeopleSendListener parent;
	
	RecommendPeopleSendCallback( RecommendPeopleSendListener parent ) {
		this.parent = parent;
	}
	
    @Override
    @SuppressWarnings("unchecked")
    public void onResult( Object data ) {
        // This is an unchecked cast; each element is cast to ContactModel again in the loop.
        parent.activity.contacts = ( List<ContactModel> )data;
        if ( parent.activity.contacts.size() != 0 ) {
            ArrayList<Contact> mcontacts = new ArrayList<Contact>();
        	StringBuilder mBuilder = new StringBuilder();
        	for ( int i= 0; i < parent.activity.contacts.size(); i++ ) {
                ContactModel cModel  = ( ContactModel )parent.activity.contacts.get( i );
                String groupcode =  cModel.getGROUP_CODE();
                // The phone comes from PHONE, else from PHONE_SOURCE, else stays empty; it is
                // trimmed and all spaces are removed, so " 12 34 " becomes "1234".
                String phone = "";
        		if ( !StringUtils.isEmpty( cModel.getPHONE() ) ) {
                    phone = cModel.getPHONE().trim().replace( " ", "" );
                } else if ( StringUtils.isEmpty( cModel.getPHONE() ) && !StringUtils.isEmpty( cModel.getPHONE_SOURCE() ) ) {
                    phone = cModel.getPHONE_SOURCE().trim().replace( " ", "" );
                }
        		// The separator goes before every code but the first, so A, B and C give "A;B;C".
        		if ( i != 0 )
        			mBuilder.append( ";" );
        		mBuilder.append( groupcode );
        		Contact c = new Contact();
        		c.setContactName( cModel.getGROUP_NAME() );
        		c.setContactPhone( phone );
        		mcontacts.add( c );
            }
        	String noticetel = mBuilder.toString();
        	parent.activity.displayProgressDialog( "正在转发..." );
        	ContactNoticeProcessor processor = new ContactNoticeProcessor( 
                    parent.activity, 
                    parent.activity.handler );
        	// noticeId + "" turns the id into the string that sendNameList takes.
        	processor.sendNameList( noticetel, MyApplication.getUseID(), parent.activity.noticeId + "", "0", mcontacts );
        } else {
            parent.activity.displayAlertMessage( "您还没有选择要推荐的好友！" );
        }

    }
}
