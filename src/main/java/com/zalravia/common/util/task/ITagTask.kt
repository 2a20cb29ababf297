package com.zalravia.common.util.task

/**
 * A tagged piece of suspendable work: execute() runs it and returns its result code, await()
 * waits for that result from elsewhere.
 */
interface ITagTask {
    fun tag(): String

    suspend fun await(): Int

    suspend fun execute(): Int
}
