/*
 * Holds download progress as a current and a total size, beside BaseModel's members.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

public class DownloadResult extends BaseModel {

    public long currentSize;
    public long totalSize;

}
