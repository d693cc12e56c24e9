package com.lantania.data.epub;

import lombok.Data;

@Data
public class NavItem {
    private String type;
    private String title;
    private String content;
    private String href;
}
