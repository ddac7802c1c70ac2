/*
 * Serializable type with no fields or methods; instances carry no data.
 */
package com.yy.base.entity;

import java.io.Serializable;

public class CommentEntity implements Serializable {
}
