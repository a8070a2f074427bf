/*
 * Holds a user's profile, contact, account-binding, body-measurement and balance fields. It
 * declares only fields, with no accessors or constructor. Outside code can therefore read or set
 * them only through reflection.
 */
package com.renvanix.hualu.model;

import java.util.Date;

public class User {

    private String userUUID;
    private String userNickName;
    /**
     * The number fields use boxed types, so each can be null, unlike the primitives used in the
     * other model classes.
     */
    private Integer userType;
    private String userCellphone;
    private String profilePhoto;
    private String location;
    private String pwd;
    private String filePhoto;
    private String weChatUnionID;
    private String weiboOpenID;
    private String qqOpenID;
    private String taobaoOpenID;
    private String descriptions;
    private String magnumOpus;
    /**
     * Both time fields here are java.util.Date, while the other models in this package keep times
     * as strings.
     */
    private Date birthday;
    private String constellation;
    private String sex;
    private Double height;
    private Double weight;
    private String bloodType;
    private String chineseName;
    private String englishName;
    private String lastLoginIP;
    private Date lastLoginTime;
    private Integer seedsBalance;
    private Integer petalsBalance;
    private String nationality;
    private String ethnicity;


}
