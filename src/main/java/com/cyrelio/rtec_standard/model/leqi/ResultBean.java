/*
 * Groups one check outcome: an integer check value, a CheckResultBean with per-criterion codes, an
 * is_print value, and lists of file names and integer sizes. The lists come in normal and print
 * forms, and the name lists also have _wm counterparts. No method relates the lists to each other
 * or checks that their lengths match.
 */
package com.cyrelio.rtec_standard.model.leqi;

import java.io.Serializable;
import java.util.List;

public class ResultBean implements Serializable {

    /**
     * The integer's meaning is not interpreted here, and 0 is also what an unset bean reports.
     */
    public int check;
    public CheckResultBean check_result;
    public int is_print;
    /**
     * All list fields are null until set. Setters store the caller's list reference and getters
     * return that same reference, so a mutation through either side changes this bean's state.
     */
    public List<String> file_name;
    public List<String> file_name_wm;
    /**
     * The elements are boxed Integer, so an entry can be null. Unboxing such an entry into an int
     * throws NullPointerException.
     */
    public List<Integer> size;
    public List<Integer> size_print;
    public List<String> file_name_print;
    public List<String> file_name_print_wm;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public CheckResultBean getCheck_result() {
        return check_result;
    }

    public void setCheck_result(CheckResultBean check_result) {
        this.check_result = check_result;
    }

    public int getIs_print() {
        return is_print;
    }

    public void setIs_print(int is_print) {
        this.is_print = is_print;
    }

    public List<String> getFile_name() {
        return file_name;
    }

    public void setFile_name(List<String> file_name) {
        this.file_name = file_name;
    }

    public List<String> getFile_name_wm() {
        return file_name_wm;
    }

    public void setFile_name_wm(List<String> file_name_wm) {
        this.file_name_wm = file_name_wm;
    }

    public List<Integer> getSize() {
        return size;
    }

    public void setSize(List<Integer> size) {
        this.size = size;
    }

    public List<Integer> getSize_print() {
        return size_print;
    }

    public void setSize_print(List<Integer> size_print) {
        this.size_print = size_print;
    }

    public List<String> getFile_name_print() {
        return file_name_print;
    }

    public void setFile_name_print(List<String> file_name_print) {
        this.file_name_print = file_name_print;
    }

    public List<String> getFile_name_print_wm() {
        return file_name_print_wm;
    }

    public void setFile_name_print_wm(List<String> file_name_print_wm) {
        this.file_name_print_wm = file_name_print_wm;
    }
}
