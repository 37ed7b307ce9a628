/*
 * Fetches server configuration and uploads local files to Alibaba Cloud OSS. getOssInfoData stores
 * the storage configuration as JSON in shared preferences and in GetOSSConfigureData's static
 * cache. The four upload methods read that cache, build a fresh OSSClient with the shared
 * ClientConfiguration, start an asynchronous put and report the object's URL, made from the
 * configured host and the object key, through StateInterfaces or UploadFile. Uploads therefore
 * rely on configuration fetched earlier, either in this run or a previous one. onGetmetaInfo and
 * getMetallInfo store their results the same way in MetaBean and MetallBean.
 */
package com.talvivan.www.emperor.tools;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.talvivan.www.emperor.http.DataBean;
import com.talvivan.www.emperor.http.HttpInterface;
import com.talvivan.www.emperor.http.HttpSplicing;
import com.talvivan.www.emperor.model.MetaBean;
import com.talvivan.www.emperor.model.MetallBean;
import com.zhouyou.http.model.HttpParams;

public class OssPresenterImp {


    /**
     * Used for preferences, the configuration cache and every OSSClient built here, including
     * inside upload callbacks.
     */
    private Context context;
    /**
     * Every upload builds its own client from this configuration, so each client gets the same
     * timeouts and retry count, and the cap of 5 concurrent requests is set per client, not across
     * uploads.
     */
    ClientConfiguration conf;
    /**
     * Issues the HTTP requests for configuration and metadata, built with the same context.
     */
    private HttpSplicing httpSplicing;

    public OssPresenterImp(Context context) {
        this.context = context;
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        conf.setHttpDnsEnable(true); //使用httpdns
        httpSplicing=new HttpSplicing(context);
        // OSSLog.enableLog is a static switch, so SDK logging stays on for every client in the
        // process.
        OSSLog.enableLog(); //输出本地日志
    }
    /**
     * Asks the server for storage configuration, sending uud as the only parameter.
     */
    public void getOssInfoData(String uud){
        HttpParams httpParams=new HttpParams();
        httpParams.put("uud",uud);
        httpSplicing.getOssInfo(httpParams, new HttpInterface() {
            @Override
            public void ok(String msg, DataBean data) {
                // Persists data.getInfo() as JSON first, then rebuilds the static cache from the
                // same JSON, so both the running process and later runs see the new configuration.
                MySharedPreferences.Writ(context, GetOSSConfigureData.file_name
                        , GetOSSConfigureData.file_name
                        , JSON.toJSONString(data.getInfo()));
                GetOSSConfigureData.setInstance(JSON.toJSONString(data.getInfo()));
            }

            // Errors are ignored, so the previously stored configuration stays in use.
            @Override
            public void error(int code, String msg) {

            }
        });

    }

    /**
     * 获取元信息
     */
    public  void onGetmetaInfo(){
        // Same pattern for metadata, except that MetaBean's cache is replaced before the JSON is
        // written under MetaBean.file_name as both file and key; errors are ignored.
        httpSplicing.onGetmetaInfo(new HttpInterface() {
            @Override
            public void ok(String msg, DataBean data) {
                MetaBean.setInstance(JSON.toJSONString(data.getInfo()));
                MySharedPreferences.Writ(context
                        , MetaBean.file_name
                        , MetaBean.file_name
                        , JSON.toJSONString(data.getInfo()));
            }
            @Override
            public void error(int code, String msg) {

            }
        });
    }


    public void getMetallInfo() {
        // Same as onGetmetaInfo, for MetallBean.
        httpSplicing.getMetallInfo(new HttpInterface() {
            @Override
            public void ok(String msg, DataBean data) {
                MetallBean.setInstance(JSON.toJSONString(data.getInfo()));
                MySharedPreferences.Writ(context
                        , MetallBean.file_name
                        , MetallBean.file_name
                        , JSON.toJSONString(data.getInfo()));
            }
            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * Uploads under a time-based key and reports the public URL. A service or client-side failure
     * reaches stateInterfaces.error. progress is never called from here.
     */
    public void upLoadImage(String path, StateInterfaces stateInterfaces) {
        Log.e("uploadImage","path:"+path);
        // Configuration is read once at the start; getInstance loads it from preferences only if
        // the cache is empty.
        GetOSSConfigureInfoData getOSSConfigureInfoData=GetOSSConfigureData.getInstance(context);
        // Credentials come from the configured key id and secret; the override only delegates to
        // the base class, so it behaves as the plain provider.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(getOSSConfigureInfoData.getAccessKeyId(),
                getOSSConfigureInfoData.getAccessKeySecret(), "") {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };
        String endpoint =getOSSConfigureInfoData.getEndpoint();
        // A new client for each call, sharing conf.
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

        // The object key is dir + current milliseconds + "." + extension; for example, dir "img/",
        // time 1234567 and "/sdcard/a.jpg" give "img/1234567.jpg", and two uploads in the same
        // millisecond with the same extension get the same key.
        String key = getOSSConfigureInfoData.getDir()+TimeUtils.getCurTimeMills() + "." + FileUtils.getFileExtension(path);
        String object = key;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(getOSSConfigureInfoData.getBucketName(), object, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged.
                Log.e("PutObjectRequest","currentSize:" + currentSize+ "totalSize:" + totalSize);
            }
        });

        // Returns at once; the outcome arrives later in one of the callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("uploadimage_success",request.getObjectKey());
                UpImageBean upImageBean=new UpImageBean();
                upImageBean.setId(result.getRequestId());
                // The URL is host + "/" + key, with the host read from the cache at completion
                // time, so configuration replaced mid-upload supplies the new host; the id field
                // gets this put's OSS request id.
                upImageBean.setUrl(GetOSSConfigureData.getInstance(context).getHost()+"/"+request.getObjectKey());
                stateInterfaces.success(upImageBean);
            }

            // Only service errors are logged here; a client-side exception, such as a network
            // failure, goes to the error callback without logging.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // The same fixed message is sent for every failure, so the caller cannot tell
                // service errors from client errors.
                stateInterfaces.error("上传图片失败，请稍后重试！！！");
            }
        });
    }

    /**
     * Same as upLoadImage but reports through UploadFile. Client-side exceptions are printed, and
     * any failure calls errorfile.
     */
    public void uploadfile(String path, UploadFile uploadFile) {
        // Same setup as upLoadImage: same configuration read, client settings, bucket and
        // timestamp key scheme.
        GetOSSConfigureInfoData getOSSConfigureInfoData=GetOSSConfigureData.getInstance(context);
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(getOSSConfigureInfoData.getAccessKeyId(),
                getOSSConfigureInfoData.getAccessKeySecret(), "") {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };
        String endpoint =getOSSConfigureInfoData.getEndpoint();
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

        String key = getOSSConfigureInfoData.getDir()+TimeUtils.getCurTimeMills() + "." + FileUtils.getFileExtension(path);
        String object = key;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(getOSSConfigureInfoData.getBucketName(), object, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("uploadfile_success",request.getObjectKey());
                UpImageBean upImageBean=new UpImageBean();
                upImageBean.setId(result.getRequestId());
                // As in upLoadImage, the host is read from the cache when the upload completes.
                upImageBean.setUrl(GetOSSConfigureData.getInstance(context).getHost()+"/"+request.getObjectKey());
                uploadFile.successfile(upImageBean);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Service errors are logged field by field, and errorfile is then called once for
                // either kind of failure.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                uploadFile.errorfile("上传文件失败，请稍后重试！！！");
            }
        });
    }


    public void getVersionInfo(){
        HttpParams httpParams=new HttpParams();
        httpSplicing.getVersionInfo(httpParams, new HttpInterface() {
            @Override
            public void ok(String msg, DataBean data) {

            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * Like upLoadImage, but the result also carries the object key as absolutepath and the
     * caller's time value, passed back unchanged.
     */
    public void upLoadImagetime(String path, StateInterfaces stateInterfaces, String time) {
        GetOSSConfigureInfoData getOSSConfigureInfoData=GetOSSConfigureData.getInstance(context);
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(getOSSConfigureInfoData.getAccessKeyId(),
                getOSSConfigureInfoData.getAccessKeySecret(), "") {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };
        String endpoint =getOSSConfigureInfoData.getEndpoint();
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

        // Same timestamp key scheme as upLoadImage.
        String key = getOSSConfigureInfoData.getDir()+TimeUtils.getCurTimeMills() + "." + FileUtils.getFileExtension(path);
        String object = key;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(getOSSConfigureInfoData.getBucketName(), object, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.e("PutObjectRequest","currentSize:" + currentSize+ "totalSize:" + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("图片绝对路径",request.getObjectKey());
                UpImageBean upImageBean=new UpImageBean();
                upImageBean.setId(result.getRequestId());
                upImageBean.setUrl(GetOSSConfigureData.getInstance(context).getHost()+"/"+request.getObjectKey());
                // absolutepath holds the object key inside the bucket, without the host.
                upImageBean.setAbsolutepath(request.getObjectKey());
                upImageBean.setTime(time);

                stateInterfaces.success(upImageBean);
            }

            // As in upLoadImage, client-side exceptions are not logged, only reported through
            // error.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                stateInterfaces.error("上传图片失败，请稍后重试！！！");
            }
        });
    }

    /**
     * Like uploadfile, but the object keeps the local file name, and the result echoes time, type
     * and filetime unchanged.
     */
    public void uploadfiletime(String path, UploadFile uploadFile, String time, String type, String filetime) {
        GetOSSConfigureInfoData getOSSConfigureInfoData=GetOSSConfigureData.getInstance(context);
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(getOSSConfigureInfoData.getAccessKeyId(),
                getOSSConfigureInfoData.getAccessKeySecret(), "") {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };
        String endpoint =getOSSConfigureInfoData.getEndpoint();
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

        // 以本地文件名作为对象名
        String key = getOSSConfigureInfoData.getDir()+path.substring(path.lastIndexOf("/")+1,path.length());
        String object = key;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(getOSSConfigureInfoData.getBucketName(), object, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("uploadfile_success",request.getObjectKey());
                UpImageBean upImageBean=new UpImageBean();
                upImageBean.setId(result.getRequestId());
                upImageBean.setUrl(GetOSSConfigureData.getInstance(context).getHost()+"/"+request.getObjectKey());
                upImageBean.setTime(time);
                upImageBean.setType(type);
                upImageBean.setFiletime(filetime);
                // successfile gets the bean with the caller's three values echoed back.
                uploadFile.successfile(upImageBean);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                uploadFile.errorfile("上传文件失败，请稍后重试！！！");
            }
        });
    }
}
