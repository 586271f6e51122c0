/*
 * Holds the generated Room database that the query actions read through this DAO.
 */
package app.helper;

import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

public final class IdiomDaoImpl implements IdiomDao {
    public final IdiomDatabase_Impl database;

    public IdiomDaoImpl(IdiomDatabase_Impl database) {
        this.database = database;
    }
}
