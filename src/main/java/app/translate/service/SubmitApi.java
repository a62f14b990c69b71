package app.translate.service;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.POST;

/**
 * Sending HTTP Request
 */
public interface SubmitApi {

    /**
     * Method used to send HTTP post request
     *
     * @return submit
     */
    @POST
    Submit submitRequest();
}
