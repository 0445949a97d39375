package com.weldelin.retailsurvey.Pojo;

import java.io.Serializable;

/**
 * An element of retsubMain's scheme list; Serializable like its parent. Nothing reads a member
 * of it.
 */
public class retsubSub implements Serializable {
}
