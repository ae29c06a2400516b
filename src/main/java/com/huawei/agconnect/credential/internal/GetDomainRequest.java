/*
 * Builds a request by passing the instance to BaseRequest's constructor, with no behaviour of its
 * own.
 */
package com.huawei.agconnect.credential.internal;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.common.api.BaseRequest;

public class GetDomainRequest extends BaseRequest {

    public GetDomainRequest(AGConnectInstance instance) {
        super(instance);
    }
}
