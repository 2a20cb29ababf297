/*
 * Event carrying one program list item, which may be null.
 */
package com.zalravia.library_model.eventbus

import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity

class EventListeningProgram(var itemEntity: CategoryProgramItemEntity.DatasBean?) {

}
