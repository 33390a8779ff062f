/*
 * Runs SubCountyDAO's insert, the lookups by id, by county and for all rows, update and delete
 * against each test's new database, with sub-county ids set by hand.
 */
package com.valtavik.wacu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtavik.wacu.models.database.SubCounty;
import com.valtavik.wacu.models.database.SubCountyDAO;

import org.junit.Test;

public class SubCountyDAOTest extends AppTestCase {

    private static SubCounty subCounty(int id, String name, String county) {
        SubCounty subCounty = new SubCounty();
        subCounty.setSubCountyId(id);
        subCounty.setSubCountyName(name);
        subCounty.setSubCountyCountyId(county);
        return subCounty;
    }

    @Test
    public void subCountiesAreStoredFoundUpdatedAndDeleted() {
        SubCountyDAO dao = db.subCountyDAO();
        dao.insert(subCounty(1, "Bukoto", "5"));
        dao.insert(subCounty(2, "Kyamuswa", "6"));
        dao.insert(subCounty(3, "Kabonera", "5"));
        // Reusing id 1 adds no row and leaves the first row as it was: the count stays 3 and id 1
        // is still named Bukoto, so an insert that conflicts is dropped.
        dao.insert(subCounty(1, "ignored", "9"));
        assertEquals(3, dao.getSubCountys().size());
        assertEquals("Bukoto", dao.getSubCountyById(1).getSubCountyName());
        // The county is stored as the text "5" but queried with the int 5, and both rows in county
        // 5 are found.
        assertEquals(2, dao.getSubCountyByCounty(5).size());

        // After the update moves Kyamuswa to county 5, all three rows are in county 5.
        dao.update(subCounty(2, "Kyamuswa", "5"));
        assertEquals(3, dao.getSubCountyByCounty(5).size());
        // Delete finds the row by id alone; the null name and county do not stop it.
        dao.delete(subCounty(1, null, null));
        assertNull(dao.getSubCountyById(1));
        assertEquals(2, dao.getSubCountys().size());
    }
}
