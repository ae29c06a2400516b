/*
 * Converts version-number response objects into entity objects. Account versions are copied field
 * by field. Repository versions are copied field by field, plus a nested list of per-category
 * version pairs built through the list helper and its element helper. Every method returns null
 * for a null input.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions;
import com.zenmefen.edergi.data.model.entity.repo.CategoryPaperRepoVersion;
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions;
import com.zenmefen.edergi.data.model.response.repo.AccountRepoVersionsDTO;
import com.zenmefen.edergi.data.model.response.repo.CategoryPapersVersionDTO;
import com.zenmefen.edergi.data.model.response.repo.RepoVersionsDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public class RepositoryMapperImpl implements RepositoryMapper {

    /**
     * Reads eleven values and passes them by position to the AccountRepoVersions constructor. Six
     * are held as int and five as Integer, so those five can carry null through. A swap between
     * two neighbouring int or Integer arguments would still compile, so this argument order must
     * follow the constructor's parameter order exactly.
     */
    @Override
    public AccountRepoVersions accountRepoVersions(AccountRepoVersionsDTO source) {
        if ( source == null ) {
            return null;
        }

        int profileVersion = 0;
        int bookmarkVersion = 0;
        int favVersion = 0;
        int preferencesVersion = 0;
        int interestVersion = 0;
        int suggestedContentVersion = 0;
        Integer downloadsVersion = null;
        Integer contentPreferencesVersion = null;
        Integer consumedPromotionVersion = null;
        Integer userColorCardVersion = null;
        Integer userMysteryCardVersion = null;

        profileVersion = source.getProfileVersion();
        bookmarkVersion = source.getBookmarkVersion();
        favVersion = source.getFavVersion();
        preferencesVersion = source.getPreferencesVersion();
        interestVersion = source.getInterestVersion();
        suggestedContentVersion = source.getSuggestedContentVersion();
        downloadsVersion = source.getDownloadsVersion();
        contentPreferencesVersion = source.getContentPreferencesVersion();
        consumedPromotionVersion = source.getConsumedPromotionVersion();
        userColorCardVersion = source.getUserColorCardVersion();
        userMysteryCardVersion = source.getUserMysteryCardVersion();

        AccountRepoVersions accountRepoVersions = new AccountRepoVersions( profileVersion, bookmarkVersion, favVersion, preferencesVersion, interestVersion, suggestedContentVersion, downloadsVersion, contentPreferencesVersion, consumedPromotionVersion, userColorCardVersion, userMysteryCardVersion );

        return accountRepoVersions;
    }

    /**
     * Keeps input order and size, and an empty list yields an empty list. A null element yields a
     * null entry, because the element mapper returns null for it. For example, [("a", 3), null]
     * becomes [CategoryPaperRepoVersion("a", 3), null]. A null list yields null, not an empty
     * list.
     */
    public List<CategoryPaperRepoVersion> categoryPapersVersionDTOListToCategoryPaperRepoVersionList(List<CategoryPapersVersionDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Sizing the list to the input up front avoids regrowth, since exactly one entry is added
        // per element.
        List<CategoryPaperRepoVersion> list1 = new ArrayList<CategoryPaperRepoVersion>( list.size() );
        for ( CategoryPapersVersionDTO categoryPapersVersionDTO : list ) {
            list1.add( categoryPapersVersionDTOToCategoryPaperRepoVersion( categoryPapersVersionDTO ) );
        }

        return list1;
    }

    /**
     * Copies only the category id and version into a new CategoryPaperRepoVersion.
     */
    public CategoryPaperRepoVersion categoryPapersVersionDTOToCategoryPaperRepoVersion(CategoryPapersVersionDTO categoryPapersVersionDTO) {
        if ( categoryPapersVersionDTO == null ) {
            return null;
        }

        String categoryId = null;
        int version = 0;

        categoryId = categoryPapersVersionDTO.getCategoryId();
        version = categoryPapersVersionDTO.getVersion();

        CategoryPaperRepoVersion categoryPaperRepoVersion = new CategoryPaperRepoVersion( categoryId, version );

        return categoryPaperRepoVersion;
    }

    /**
     * Copies twelve scalar versions directly and converts the nested category list through the
     * list helper. A null nested list therefore stays null in the result, while a null outer
     * object gives null overall.
     */
    @Override
    public RepoVersions repoVersions(RepoVersionsDTO source) {
        if ( source == null ) {
            return null;
        }

        int locationVersion = 0;
        int configurationVersion = 0;
        int documentVersion = 0;
        int categoryVersion = 0;
        int paperVersion = 0;
        int newspaperVersion = 0;
        List<CategoryPaperRepoVersion> categoryPaperVersion = null;
        int newspaperHeadlineVersion = 0;
        int bannerVersion = 0;
        int articleVersion = 0;
        int interviewVersion = 0;
        int horoscopeVersion = 0;
        int horoscopeInterpretationVersion = 0;

        locationVersion = source.getLocationVersion();
        configurationVersion = source.getConfigurationVersion();
        documentVersion = source.getDocumentVersion();
        categoryVersion = source.getCategoryVersion();
        paperVersion = source.getPaperVersion();
        newspaperVersion = source.getNewspaperVersion();
        // The nested list is rebuilt with new element objects rather than shared, so later changes
        // to the DTO's list do not reach the returned entity.
        categoryPaperVersion = categoryPapersVersionDTOListToCategoryPaperRepoVersionList( source.getCategoryPaperVersion() ) ;
        newspaperHeadlineVersion = source.getNewspaperHeadlineVersion();
        bannerVersion = source.getBannerVersion();
        articleVersion = source.getArticleVersion();
        interviewVersion = source.getInterviewVersion();
        horoscopeVersion = source.getHoroscopeVersion();
        horoscopeInterpretationVersion = source.getHoroscopeInterpretationVersion();

        // The category list goes seventh, between newspaperVersion and newspaperHeadlineVersion,
        // to match the constructor's parameter order.
        RepoVersions repoVersions = new RepoVersions( locationVersion, configurationVersion, documentVersion, categoryVersion, paperVersion, newspaperVersion, categoryPaperVersion, newspaperHeadlineVersion, bannerVersion, articleVersion, interviewVersion, horoscopeVersion, horoscopeInterpretationVersion );

        return repoVersions;
    }
}
