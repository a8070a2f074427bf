/*
 * Pairs one award address with a list of product-master entries. The list starts empty but
 * setProductMasters can replace it with null, and awardAddress is null until set.
 */
package com.renvanix.hualu.model.sign;

import java.util.ArrayList;
import java.util.List;

public class SignAwardAddressSaveModel {
    private AwardAddressModel awardAddress;
    private List<ProductMasterModel> productMasters = new ArrayList<ProductMasterModel>();

    public AwardAddressModel getAwardAddress() {
        return awardAddress;
    }

    public void setAwardAddress(AwardAddressModel awardAddress) {
        this.awardAddress = awardAddress;
    }

    public List<ProductMasterModel> getProductMasters() {
        return productMasters;
    }

    public void setProductMasters(List<ProductMasterModel> productMasters) {
        this.productMasters = productMasters;
    }
}
