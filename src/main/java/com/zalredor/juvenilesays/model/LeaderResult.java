/*
 * Adds nothing to BaseModel; gives this response kind its own type.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

public class LeaderResult extends BaseModel {

}
