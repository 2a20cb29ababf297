/*
 * Model implementation of the contract's Model interface; adds no members.
 */
package com.zalravia.universal.others.flipped.mvp.model;

import com.zalravia.universal.others.flipped.mvp.contract.UnitNotesActContract;

public class UnitNotesActModel implements UnitNotesActContract.Model {
}
