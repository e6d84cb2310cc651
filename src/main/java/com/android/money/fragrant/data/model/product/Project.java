package com.android.money.fragrant.data.model.product;

/**
 * 描    述:项目列表经常能遇到同时查询着多种项目
 */

public interface Project {
}
