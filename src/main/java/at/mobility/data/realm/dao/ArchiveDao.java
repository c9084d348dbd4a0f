/*
 * Keeps one Archive record filled from ArchiveJson. copyFromJson reuses the first stored Archive
 * or creates one, then writes earlierUrl into note and laterUrl into name.
 */
package at.mobility.data.realm.dao;

import at.mobility.data.api.model.compose.ArchiveJson;
import at.mobility.data.realm.model.Archive;

import io.realm.Realm;

import java.util.List;

public class ArchiveDao extends AbstractDao<Archive> {

    public ArchiveDao(Realm realm) {
        super(Archive.class, realm);
    }

    /**
     * Must run inside a write transaction, since create calls realm.createObject when no Archive
     * exists yet.
     */
    public Archive copyFromJson(ArchiveJson responseBody) {
        Archive archive = findArchive();

        if (archive == null) {
            archive = create();
        }

        archive.setNote(responseBody.earlierUrl);
        archive.setName(responseBody.laterUrl);

        return archive;
    }

    public Archive findArchive() {
        List<Archive> archives = findAll();
        // Returns null when no Archive is stored; otherwise the first record of a fresh findAll
        // query.
        return archives != null && archives.size() > 0 ? findAll().get(0) : null;
    }
}
