/*
 * Turns resource response objects for cities, documents and remote configuration into their entity
 * counterparts. The two list methods walk their input in order and hand each element to the
 * matching single-object method. Every method answers null for a null input rather than throwing.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.resource.City;
import com.zenmefen.edergi.data.model.entity.resource.Document;
import com.zenmefen.edergi.data.model.entity.resource.RemoteConfiguration;
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.data.model.enums.DocumentType;
import com.zenmefen.edergi.data.model.response.resource.CityDTO;
import com.zenmefen.edergi.data.model.response.resource.DocumentDTO;
import com.zenmefen.edergi.data.model.response.resource.RemoteConfigurationDTO;

import java.util.ArrayList;
import java.util.List;

public class ResourceMapperImpl implements ResourceMapper {

    /**
     * An empty list yields an empty list, and a null element becomes a null entry at the same
     * position. The result therefore has the input's size.
     */
    @Override
    public List<City> cities(List<CityDTO> source) {
        if ( source == null ) {
            return null;
        }

        List<City> list = new ArrayList<City>( source.size() );
        for ( CityDTO cityDTO : source ) {
            list.add( cityDTOToCity( cityDTO ) );
        }

        return list;
    }

    /**
     * Copies id, name, country id, short code and order number. Only id is held as int; country id
     * and order number stay Integer and can pass null through.
     */
    public City cityDTOToCity(CityDTO cityDTO) {
        if ( cityDTO == null ) {
            return null;
        }

        int id = 0;
        String name = null;
        Integer countryId = null;
        String shortCode = null;
        Integer orderNum = null;

        id = cityDTO.getId();
        name = cityDTO.getName();
        countryId = cityDTO.getCountryId();
        shortCode = cityDTO.getShortCode();
        orderNum = cityDTO.getOrderNum();

        City city = new City( id, name, countryId, shortCode, orderNum );

        return city;
    }

    /**
     * Copies the three page design styles, the default profile tab and the cache duration
     * unchanged. No default is filled in, so a null value in the DTO stays null in the entity.
     */
    @Override
    public RemoteConfiguration configuration(RemoteConfigurationDTO source) {
        if ( source == null ) {
            return null;
        }

        CollectionPresentationStyle newsPageDesign = null;
        CollectionPresentationStyle magazinePageDesign = null;
        Integer profileDefaultTab = null;
        CollectionPresentationStyle discoveryPageDesign = null;
        Integer appCacheDuration = null;

        newsPageDesign = source.getNewsPageDesign();
        magazinePageDesign = source.getMagazinePageDesign();
        profileDefaultTab = source.getProfileDefaultTab();
        discoveryPageDesign = source.getDiscoveryPageDesign();
        appCacheDuration = source.getAppCacheDuration();

        RemoteConfiguration remoteConfiguration = new RemoteConfiguration( newsPageDesign, magazinePageDesign, profileDefaultTab, discoveryPageDesign, appCacheDuration );

        return remoteConfiguration;
    }

    /**
     * Passes the document type enum through as is; code, title, content and url are copied without
     * any check or conversion here.
     */
    public Document documentDTOToDocument(DocumentDTO documentDTO) {
        if ( documentDTO == null ) {
            return null;
        }

        int id = 0;
        String code = null;
        String title = null;
        String content = null;
        String url = null;
        DocumentType type = null;

        id = documentDTO.getId();
        code = documentDTO.getCode();
        title = documentDTO.getTitle();
        content = documentDTO.getContent();
        url = documentDTO.getUrl();
        type = documentDTO.getType();

        Document document = new Document( id, code, title, content, url, type );

        return document;
    }

    /**
     * Works the same way as cities: order and size are kept, and null elements map to null
     * entries.
     */
    @Override
    public List<Document> documents(List<DocumentDTO> source) {
        if ( source == null ) {
            return null;
        }

        List<Document> list = new ArrayList<Document>( source.size() );
        for ( DocumentDTO documentDTO : source ) {
            list.add( documentDTOToDocument( documentDTO ) );
        }

        return list;
    }
}
