/*
 * Model implementation of the contract's Model interface; adds no members.
 */
package com.zalravia.universal.others.flipped.mvp.model;

import com.zalravia.universal.others.flipped.mvp.contract.ModifyUserInfoActContract;

public class ModifyUserInfoActModel implements ModifyUserInfoActContract.Model {
}
