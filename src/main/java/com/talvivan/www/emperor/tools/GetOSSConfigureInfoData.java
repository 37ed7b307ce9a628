/*
 * Plain holder of six string settings: an access key id and secret, a bucket name, a directory, an
 * endpoint and a host. It has getters and setters only, so every field starts null and no value is
 * validated or combined. Callers read the fields they need after the holder is filled.
 */
package com.talvivan.www.emperor.tools;

public class GetOSSConfigureInfoData {
    private String accessKeyId;
    /**
     * Secret credential value that is held as a plain string field.
     */
    private String accessKeySecret;
    private String bucketName;
    private String dir;
    private String endpoint;
    private String host;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
