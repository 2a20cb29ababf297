/*
 * Runs three Robolectric checks on FileUtil's companion helpers after Host.backend() in start. The
 * checks cover the offline course list of a programme whose catalogue is stored but whose lessons
 * are not downloaded, the unpacking of a zip that holds an explicit folder entry, and LRC parsing
 * with a header tag and CRLF line ends.
 */
package com.zalravia.universal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbefen.elrivio.Host;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.db.material.program.IProgramFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offline lists read a programme's downloaded lessons from its download folder, and lesson
 * packs are unpacked into a folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void start() {
        Host.backend();
    }

    @Test
    public void courseListOfAProgrammeWithNothingDownloadedIsEmpty() throws Exception {
        // the programme's catalogue is stored, but none of its lessons has been downloaded yet
        CategoryProgramItemEntity.DatasBean lesson = new CategoryProgramItemEntity.DatasBean();
        lesson.setPrefix("P77");
        lesson.setFilename("lesson_1");
        IProgramFactory.getInstance().get().setList(Collections.singletonList(lesson));
        // The catalogue write becomes visible only after a wait, so this first asserts that the
        // lesson is stored. The empty result on the next line then comes from the missing download
        // folder, not from a missing catalogue.
        assertTrue(Host.waitFor(() -> !IProgramFactory.getInstance().get().getAllList("P77", "").isEmpty()));
        assertEquals(0, FileUtil.Companion.getCourseListData("P77").size());
    }

    @Test
    public void packWithAFolderEntryUnpacksTheFilesInside() throws Exception {
        File zip = tmp.newFile("unit.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The folder entry "unit1/" comes before the file inside it, so the unpacker has to
            // make a folder for it rather than write a file, and the next entry lands under it.
            out.putNextEntry(new ZipEntry("unit1/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("unit1/a.mp3"));
            out.write("abc".getBytes());
            out.closeEntry();
        }
        // "out" is not created beforehand, so the test also expects upZipFiles to make the target
        // folder.
        File dest = new File(tmp.getRoot(), "out");
        FileUtil.Companion.upZipFiles(zip, dest.getPath());
        assertEquals("abc", new String(Files.readAllBytes(new File(dest, "unit1/a.mp3").toPath())));
    }

    @Test
    public void lastLineOfAnLrcWithAHeaderAndCrlfGetsTheOpenEnd() {
        // Traced: the "[ti:Lesson]" header gives no entry, so index 0 is "Hello". Its end is the
        // next line's start, 00:03.00, written as "00:03:00". "Bye" has no following line, so it
        // gets the open end "99:99:99".
        LrcEntity lrc = FileUtil.getLRCMessageEntity(0, "[ti:Lesson]\r\n[00:01.00]Hello\r\n[00:03.00]Bye\r\n");
        assertEquals("00:03:00", lrc.getList_message().get(0).getTime_end());
        assertEquals("99:99:99", lrc.getList_message().get(1).getTime_end());
    }
}
