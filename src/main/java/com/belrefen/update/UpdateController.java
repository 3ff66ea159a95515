/*
 * What an installer may do: read info, install or download, open page.
 */
package com.belrefen.update;

public interface UpdateController {

    UpdateInfo getUpdateInfo();

    void installOrDownload();

    void openUpdatePage();
}
