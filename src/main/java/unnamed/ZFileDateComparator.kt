/*
 * Sorts items by ZFileBean.originalDate, oldest first with nulls first. An item that is not a
 * ZFileBean throws ClassCastException.
 */
package unnamed

import com.zp.z_file.content.ZFileBean

class ZFileDateComparator< T> : Comparator<T> {
    final override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ZFileBean).originalDate, (o2 as ZFileBean).originalDate)
    }
}
