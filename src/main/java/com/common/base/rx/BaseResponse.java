package com.common.base.rx;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 服务器返回的信封：{code, status, message, data}。code 或 status 为 200 表示成功。
 */
public class BaseResponse<T> {
    private int code;
    private int status;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
    }
}
