/*
 * Describes one award item: its id, category type, an associated id, content text, the rule it
 * belongs to, and optional product-master and coupon-master objects. The field comments tie
 * category 3 to a coupon master and category 5 to a product-style prize through associatedId.
 * These match the couponMaster and productMaster fields, but the class never checks category
 * against which object is set, or whether associatedId is 0. Every value is read and written
 * through plain getters and setters.
 */
package com.renvanix.hualu.model.sign;

/**
 * 签到设置经验值
 */
public class SignAwardsModel {

    /**
     * 	奖励ID
     */
    private long id;
    /**
     * 	奖励类型
     1:宝币
     2:宝石
     3:抵钱券
     4:经验值
     5:实物
     */
    private int categoryType;
    /**
     * 	关联ID（为0时就没有对应实体） 类型为3的时候关联优惠券主表ID：couponMasterID 类型为5的时候关联绿豆奖品主表ID
     */
    private long associatedId = 0;
    /**
     * 	奖励内容（可能描述）
     */
    private String awardContent = "";

    /**
     * ruleId and ruleName are stored here on their own; nothing ties ruleName to the name of the
     * SignAwardRulesModel whose list holds this item.
     */
    private long ruleId;//规则ID
    private String ruleName;//期数

    /**
     * Both objects are null until set; this class never fills them from associatedId.
     */
    private ProductMasterModel productMaster;
    private CouponMasterModel couponMaster;


    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAssociatedId() {
        return associatedId;
    }

    public void setAssociatedId(long associatedId) {
        this.associatedId = associatedId;
    }

    public String getAwardContent() {
        return awardContent;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public CouponMasterModel getCouponMaster() {
        return couponMaster;
    }

    public void setCouponMaster(CouponMasterModel couponMaster) {
        this.couponMaster = couponMaster;
    }

    public ProductMasterModel getProductMaster() {
        return productMaster;
    }

    public void setProductMaster(ProductMasterModel productMaster) {
        this.productMaster = productMaster;
    }
}
