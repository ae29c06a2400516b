/*
 * REST interface with one GET call that queries credentials and one POST call that submits them,
 * each returning a Submit.
 */
package security.credential;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface CredentialService {

    @GET
    public Submit queryCredential();

    @POST
    public Submit submitCredential();
}
