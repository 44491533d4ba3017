/*
 * Parses a JSON protocol string and, when its "type" is "ownerJumpProtocol", passes the nested
 * "param" object to OwnerJumpHelper.openOwnerJump. Returns true when that type matched and false
 * for any other input.
 */
package com.solberel.web.handle;

import android.content.Context;
import android.text.TextUtils;

import com.blizzard.tool.web.BaseModuleProtocolHandle;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OwnerJumpHelper;

public class LaunchOwnerJumpProtocolHandle extends BaseModuleProtocolHandle {


    @Override
    public boolean doLaunchSelf(Context context, String protocalParams) {
        JSONObject protoJsonObj = null;
        try {
            protoJsonObj = new JSONObject(protocalParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON leaves this null after the caught exception, so bad input returns false
        // rather than throwing.
        if (protoJsonObj == null) {
            return false;
        }
        String type = protoJsonObj.optString("type");
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // Example: {"type":"ownerJumpProtocol"} without "param" still returns true but opens
        // nothing; {"type":"other"} returns false.
        if (type.equals("ownerJumpProtocol")) {
            JSONObject param = protoJsonObj.optJSONObject("param");
            if (param != null) {
                OwnerJumpHelper.openOwnerJump(context,param);
            }
            return true;
        } else {
            return false;
        }

    }




}
