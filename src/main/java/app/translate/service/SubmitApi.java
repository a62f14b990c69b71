package app.translate.service;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;

import java.util.Map;

/**
 * Sending HTTP Request
 */
public interface SubmitApi {

    /**
     * Method used to send HTTP post request
     *
     * @param headers request headers
     * @param body JSON request body
     * @return submit
     */
    @POST
    Submit<String> submitRequest(@HeaderMap Map<String, String> headers, @Body String body);
}
