/*
 * An empty class: it declares no fields, methods or constructors.
 */
package com.renvanix.hualu.model.mine;

public class UpdateInfoParamsModel {
}
