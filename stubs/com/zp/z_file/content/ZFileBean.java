package com.zp.z_file.content;

/** Stand-in for the file picker library's file entry: the date it lists a file by. */
public class ZFileBean {
    public String originalDate;
}
