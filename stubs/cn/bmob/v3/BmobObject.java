package cn.bmob.v3;

/**
 * Stand-in for the Bmob Android SDK's BmobObject: the base of a table's row class. The table's
 * name is the row class's simple name (see BmobQuery).
 */
public class BmobObject {
}
