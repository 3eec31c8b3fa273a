package androidsdk.network;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;

/**
 * One HTTP exchange made by a connection factory. The request is sent on the first call of
 * getResponseCode() or getResponseEntity(), after headers and body were set.
 */
public interface ICommonHttpConnection {

    void setConnectionProperty(String key, String value);

    /** Body of a POST (a form, for example); its content type replaces any set before. */
    void setEntity(HttpEntity entity);

    void setMultipartEntity(MultipartEntity entity);

    int getResponseCode() throws IOException;

    /** Throws for a status that is not 2xx. */
    void handleResponseStatusCode(int responseCode) throws IOException;

    HttpEntity getResponseEntity() throws IOException;

    void close() throws IOException;
}
