/*
 * Serializable holder for an upload-credential response: a numeric code, an upload type string and
 * a nested DataBean with the upload address, authorization, request id and the resulting file or
 * image identifiers. Both classes implement Serializable, so a whole response, including its
 * DataBean, can be passed wherever serialized objects are required.
 */
package com.talvivan.www.emperor.model;

import java.io.Serializable;

/**
 * Aliyun OSS 获取OSS上传凭证
 *
 */
public class GetLoadoauthInfoData implements Serializable {

    /**
     * A plain int, so it reads 0 until it is set.
     */
    private int code;
    private DataBean data;
    private String uploadtype;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getUploadtype() {
        return uploadtype;
    }

    public void setUploadtype(String uploadtype) {
        this.uploadtype = uploadtype;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer instance.
     */
    public static class DataBean implements Serializable {

        /**
         * The fields start with capitals; the setters assign them without this because the
         * lower-case parameter names never shadow them.
         */
        private String ImageURL;
        private String ImageId;
        private String FileURL;
        private String UploadAddress;
        private String RequestId;
        private String UploadAuth;

        public String getFileURL() {
            return FileURL;
        }

        public void setFileURL(String fileURL) {
            FileURL = fileURL;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            UploadAddress = uploadAddress;
        }

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String requestId) {
            RequestId = requestId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            UploadAuth = uploadAuth;
        }

        public String getImageId() {
            return ImageId;
        }

        public void setImageId(String imageId) {
            ImageId = imageId;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }
    }
}
