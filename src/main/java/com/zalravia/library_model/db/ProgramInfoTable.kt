/*
 * LitePal-persisted, serializable row describing one course unit: the course it belongs to, the
 * URLs of the unit's media resource and lyric file, and the local paths of their downloaded
 * copies. Every field is non-null, with an empty or zero default, and toString renders them as a
 * brace-wrapped text block with one field per line.
 */
package com.zalravia.library_model.db

import java.io.Serializable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class ProgramInfoTable : LitePalSupport(), Serializable {
    @Column(defaultValue = "")
    var courseNo:String = ""
    @Column(defaultValue = "")
    var courseCoverPic:String = ""
    @Column(defaultValue = "")
    var courseTitle:String = ""
    @Column
    var unitNum:Int = 0
    /**
     * The unique constraint lets the table hold at most one row per unitNo, so the database
     * rejects a second row with the same value.
     */
    @Column(defaultValue = "", unique = true)
    var unitNo:String = ""
    @Column(defaultValue = "")
    var unitTitle:String = ""
    @Column
    var resourceSize:Int = 0
    @Column
    var resourceLength:Int = 0
    @Column(defaultValue = "")
    var resourceUrl:String = ""
    @Column(defaultValue = "")
    var resourceType:Int = 0
    @Column(defaultValue = "")
    var lrcUrl:String = ""
    @Column(defaultValue = "")
    var lrcSketch:String = ""
    @Column(defaultValue = "")
    var userNo:String = ""
    @Column(defaultValue = "")
    var lrcFilePath:String = ""
    @Column(defaultValue = "")
    var mediaFilePath:String = ""


    /**
     * Lists every field except userNo, each on its own line. The fields appear in a different
     * order from their declaration.
     */
    override fun toString(): String {
        return "{\n" +
                "\n" +
                " resourceSize:${resourceSize}\n" +
                " resourceUrl:${resourceUrl}\n" +
                " unitNo:${unitNo}\n" +
                " lrcUrl:${lrcUrl}\n" +
                " resourceType:${resourceType}\n" +
                " unitNum:${unitNum}\n" +
                " resourceLength:${resourceLength}\n" +
                " unitTitle:${unitTitle}\n" +
                " courseNo:${courseNo}\n" +
                " courseTitle:${courseTitle}\n" +
                " courseCoverPic:${courseCoverPic}\n" +
                " lrcSketch:${lrcSketch}\n" +
                " lrcFilePath:${lrcFilePath}\n" +
                " mediaFilePath:${mediaFilePath}\n" +
                "}"
    }


}
