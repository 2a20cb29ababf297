/*
 * Abstract subclass of BaseFragment that adds no members or behaviour.
 */
package com.zalravia.universal.base;

public abstract class BaseImmersionFragment extends BaseFragment {
}
