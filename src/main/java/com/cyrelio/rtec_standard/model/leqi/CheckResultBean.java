/*
 * Holds one integer result per photo criterion, plus a name string. Each field is public and also
 * has a plain getter and setter, so code can fill or read it either way. No setter validates, and
 * the meaning of each integer code is not defined in this class.
 */
package com.cyrelio.rtec_standard.model.leqi;

import java.io.Serializable;

public class CheckResultBean implements Serializable {

    /**
     * Every int field starts at 0 until something sets it. A criterion that was never filled
     * therefore looks the same as one explicitly reported as 0.
     */
    public int clothes_similar;
    public int face_blur;
    public int shoulder_equal;
    public int face_center;
    public int spec_id;
    public int facial_pose;
    public int photo_format;
    public int face_noise;
    /**
     * name is the only non-numeric field and stays null until set.
     */
    public String name;
    public int face_expression;
    public int background_color;
    public int px_and_mm;
    public int sight_line;

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping any field makes previously serialized instances fail to deserialize.
     */
    public int getClothes_similar() {
        return clothes_similar;
    }

    public void setClothes_similar(int clothes_similar) {
        this.clothes_similar = clothes_similar;
    }

    public int getFace_blur() {
        return face_blur;
    }

    public void setFace_blur(int face_blur) {
        this.face_blur = face_blur;
    }

    public int getShoulder_equal() {
        return shoulder_equal;
    }

    public void setShoulder_equal(int shoulder_equal) {
        this.shoulder_equal = shoulder_equal;
    }

    public int getFace_center() {
        return face_center;
    }

    public void setFace_center(int face_center) {
        this.face_center = face_center;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public int getFacial_pose() {
        return facial_pose;
    }

    public void setFacial_pose(int facial_pose) {
        this.facial_pose = facial_pose;
    }

    public int getPhoto_format() {
        return photo_format;
    }

    public void setPhoto_format(int photo_format) {
        this.photo_format = photo_format;
    }

    public int getFace_noise() {
        return face_noise;
    }

    public void setFace_noise(int face_noise) {
        this.face_noise = face_noise;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFace_expression() {
        return face_expression;
    }

    public void setFace_expression(int face_expression) {
        this.face_expression = face_expression;
    }

    public int getBackground_color() {
        return background_color;
    }

    public void setBackground_color(int background_color) {
        this.background_color = background_color;
    }

    public int getPx_and_mm() {
        return px_and_mm;
    }

    public void setPx_and_mm(int px_and_mm) {
        this.px_and_mm = px_and_mm;
    }

    public int getSight_line() {
        return sight_line;
    }

    public void setSight_line(int sight_line) {
        this.sight_line = sight_line;
    }
}
