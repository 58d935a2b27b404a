/*
 * Wraps a GlobalDataBean as BaseSubmitModel params and adds a random plus a sign that
 * RSAUtils.getSign derives from the user id, pfkey and that random; as field initializers they
 * give each instance a fresh pair.
 */
package com.zalredor.juvenilesays.net;

import com.zalredor.juvenilesays.global.CommonRandom;
import com.zalredor.juvenilesays.utils.RSAUtils;
import com.zalredor.juvenilesays.utils.SpUtils;

public class GlobalSignSubmitData extends BaseSubmitModel<GlobalDataBean> {
    private String random = CommonRandom.createRandom(false, 32);
    private String sign = RSAUtils.getSign(new String[]{SpUtils.getUserId(), SpUtils.getPfkey(), random});
    public GlobalSignSubmitData() {
    }

    public GlobalSignSubmitData(GlobalDataBean params) {
        super(params);
    }
}
