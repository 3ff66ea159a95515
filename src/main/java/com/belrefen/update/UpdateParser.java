package com.belrefen.update;

/**
 * Objects extend this interface is used to parser the server response.
 * 解析器只能返回 {@code null} 或抛出异常来反馈异常
 *
 */
public interface UpdateParser {
  /**
   * parse server response to get {@link UpdateInfo}.
   *
   * @param response the server response
   * @return UpdateInfo, or null if has errors
   * @throws Exception when parse has exception
   */
  UpdateInfo parse(String response) throws Exception;
}
