/*
 * Jackson bean for the how-to-play data: the text and a list of video links, each null when
 * absent. Unknown fields are skipped.
 */
package com.fenlelio.fenlelio.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The result of app_api/appData for requestType "1": the how-to-play text and video links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HowToPlay {

    private String playDetail;
    private List<String> links;

    public String getPlayDetail() {
        return playDetail;
    }

    public void setPlayDetail(String playDetail) {
        this.playDetail = playDetail;
    }

    public List<String> getLinks() {
        return links;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

}
