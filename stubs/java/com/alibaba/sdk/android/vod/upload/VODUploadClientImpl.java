// Stands in for com.alibaba.sdk.android.vod.upload.VODUploadClientImpl (Aliyun VOD upload SDK): uploads each added file,
// on a thread of its own, through the served Aliyun OSS SDK to the address and with the credentials that the caller
// gives in onUploadStarted (both base64 JSON: Endpoint, Bucket, FileName / AccessKeyId, AccessKeySecret, SecurityToken).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class VODUploadClientImpl implements VODUploadClient {
    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> authAndAddress = new IdentityHashMap<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        synchronized (authAndAddress) {
            authAndAddress.put(info, new String[]{uploadAuth, uploadAddress});
        }
    }

    @Override
    public void start() {
        final List<UploadFileInfo> queue = new ArrayList<>(files);
        files.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (UploadFileInfo info : queue) {
                    upload(info);
                }
            }
        }, "vod-upload").start();
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        String[] given;
        synchronized (authAndAddress) {
            given = authAndAddress.remove(info);
        }
        if (given == null || given[0] == null || given[1] == null) {
            callback.onUploadFailed(info, "MissingUploadAuth", "no upload auth and address were given");
            return;
        }
        try {
            JSONObject address = decode(given[1]);
            JSONObject auth = decode(given[0]);
            OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(auth.getString("AccessKeyId"),
                    auth.getString("AccessKeySecret"), auth.optString("SecurityToken"));
            String endpoint = address.getString("Endpoint");
            OSSClient oss = new OSSClient(context, endpoint, credentials, new ClientConfiguration());
            info.setObject(address.getString("FileName"));
            // The put is a single blocking call that reports no progress, unlike the VOD SDK,
            // whose callback also receives onUploadProgress while a file uploads.
            oss.putObject(new PutObjectRequest(address.getString("Bucket"), info.getObject(), info.getFilePath()));
            callback.onUploadSucceed(info);
        } catch (JSONException | IllegalArgumentException e) {
            callback.onUploadFailed(info, "InvalidUploadAuth", e.getMessage());
        } catch (ServiceException e) {
            callback.onUploadFailed(info, e.getErrorCode(), e.getMessage());
        } catch (ClientException e) {
            callback.onUploadFailed(info, "ClientException", e.getMessage());
        }
    }

    private static JSONObject decode(String value) throws JSONException {
        return new JSONObject(new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
