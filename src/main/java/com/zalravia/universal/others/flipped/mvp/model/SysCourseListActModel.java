/*
 * Model implementation of the contract's Model interface; adds no members.
 */
package com.zalravia.universal.others.flipped.mvp.model;

import com.zalravia.universal.others.flipped.mvp.contract.SysCourseListActContract;

public class SysCourseListActModel implements SysCourseListActContract.Model {
}
