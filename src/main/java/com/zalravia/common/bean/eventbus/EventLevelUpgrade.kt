/*
 * Carries no fields, so an instance signals only through its type.
 */
package com.zalravia.common.bean.eventbus

class EventLevelUpgrade
