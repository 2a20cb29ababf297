/*
 * Wraps a nullable list of program items; the class body is empty.
 */
package com.zalravia.library_model.lanren_entity

class MyProgramDataEntity(var list: List<MyProgramItemEntity>?)
{}
