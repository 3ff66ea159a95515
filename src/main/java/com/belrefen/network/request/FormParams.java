package com.belrefen.network.request;

/**
 * 表示实现该接口的请求对象以表单形式提交<br />
 * 由{@link com.belrefen.network.converter.RequestBodyConverter}转换为表单请求体
 */
public interface FormParams {
}
