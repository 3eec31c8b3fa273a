/*
 * Uploads one file to the contact upload endpoint. The caller sets the file path with
 * setUploadFile before the request runs, and getUpLoadFile hands that path back to the upload base
 * class.
 */
package com.bralevex.sdk.request.json.uploadcontact;

import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.UploadFileRequest;
import com.bralevex.sdk.request.json.IStrutsAction;

public class UploadContactRequest extends UploadFileRequest implements IStrutsAction {

    /**
     * Starts as an empty string rather than null until setUploadFile is called.
     */
    private String uploadFile = "";

    public void setUploadFile(String file) {
        this.uploadFile = file;
    }

    public UploadContactRequest(IHttpListener l) {
        super(l);
    }

    @Override
    public String getUpLoadFile() {
        return uploadFile;
    }

    @Override
    public String getPrefix() {
        return "http://slb1.service.example/DeviceServ/MobServ.svc/uploadcontact";
    }

    @Override
    public String getAction() {
        return "";
    }
}
