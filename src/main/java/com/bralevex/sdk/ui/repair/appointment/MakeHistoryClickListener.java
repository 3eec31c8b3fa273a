/*
 * Opens NewAddMakeAnPointmentActivity for the MakeHistory record stored in the clicked view's tag.
 * It passes the record's item code and order status code inside a Devices object, and marks the
 * source as the order list.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.ui.repair.NewAddMakeAnPointmentActivity;

class MakeHistoryClickListener implements View.OnClickListener {

    final MakeHistoryAdapter host;

    MakeHistoryClickListener(MakeHistoryAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // 获取保存在View的tag中的Model
        MakeHistory content = (MakeHistory) view.getTag();
        // A view without a tag is ignored, and no screen opens.
        if(content != null){
            Devices device = new Devices();
            device.setStrSupplier(content.getStrItemCode());
            device.setStrSupplierPhone(content.getStrOrderStatuCode());
            final Intent intent = new Intent(host.activity,NewAddMakeAnPointmentActivity.class);
            Bundle bundle = new Bundle();
            // The receiving screen reads the Devices under the key newModel and the source under
            // the key from. Devices must be Serializable for this call to compile.
            bundle.putSerializable("newModel",device);
            bundle.putString("from","orderlist");
            intent.putExtras(bundle);
            host.activity.startActivity(intent);
            //开始预约
        }
    }
}
