package app.helper;

/**
 * The idiom database's data access object. Its queries are the actions of this package
 * (CountAllIdioms, LoadIdiomPinjieList, ...), which read the database from IdiomDaoImpl.
 */
public interface IdiomDao {
}
