/*
 * Routes a tap on an order status button according to the status code of the MakeHistory record in
 * the view's tag. Status 0 opens AddMakeAppointmentActivity with the record's car id and shop id.
 * Status 1 opens RepairItemActivity for a result. Any other status, or a missing tag, does
 * nothing.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.repair.AddMakeAppointmentActivity;
import com.bralevex.sdk.ui.repair.RepairItemActivity;

/**
 * 订单状态按钮监听器
 */
class OrderStatusClickListener implements View.OnClickListener {
    final MakeHistoryAdapter host;

    OrderStatusClickListener(MakeHistoryAdapter host){
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        MakeHistory content = (MakeHistory) view.getTag();
        if(content != null){
            switch (StringUtils.toInt(content.getStrOrderStatuCode())){
                case 0: //跳转到发起预约界面
                    Intent intent = new Intent(host.activity,AddMakeAppointmentActivity.class);
                    intent.putExtra("car_id",content.getStrCarId());
                    intent.putExtra("shop_id",content.getStrShopId());
                    intent.putExtra("in",true);
                    host.activity.startActivity(intent);
                    break;
                case 1:
                    Intent i = new Intent(host.activity, RepairItemActivity.class);
                    // Request code 7 lets the host activity's onActivityResult tell this result
                    // apart from other results.
                    host.activity.startActivityForResult(i, 7);
                    break;
                default:
                    break;
            }
        }
    }
}
