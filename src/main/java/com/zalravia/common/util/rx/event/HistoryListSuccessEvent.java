package com.zalravia.common.util.rx.event;

/**
 * 这里的Event没有任何必须携带的数据，只是通知流程继续
 */

public class HistoryListSuccessEvent {
}
