/*
 * Turns content DTOs for articles, banners, categories, horoscopes, issues, papers, newsletters,
 * lotteries and cards into the matching entity objects, either one at a time or as lists. Each
 * single-object mapper returns null for a null DTO and otherwise copies the DTO's getters into a
 * new entity, through either a positional constructor or setters. Each list mapper returns null
 * for a null list and otherwise passes every element to its single-object mapper, keeping order
 * and size. Nested lists inside issues and newsletters go through helper list mappers, and plain
 * string lists are copied into new ArrayLists. The class keeps no state, so its methods can be
 * called in any order and from any number of callers.
 */
package com.zenmefen.edergi.data.mapper;

import com.zenmefen.edergi.data.model.entity.content.Article;
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount;
import com.zenmefen.edergi.data.model.entity.content.Banner;
import com.zenmefen.edergi.data.model.entity.content.Category;
import com.zenmefen.edergi.data.model.entity.content.DailyColorCard;
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage;
import com.zenmefen.edergi.data.model.entity.content.Horoscope;
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation;
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount;
import com.zenmefen.edergi.data.model.entity.content.Issue;
import com.zenmefen.edergi.data.model.entity.content.IssueAddition;
import com.zenmefen.edergi.data.model.entity.content.Lottery;
import com.zenmefen.edergi.data.model.entity.content.MysteryCard;
import com.zenmefen.edergi.data.model.entity.content.NewsSegment;
import com.zenmefen.edergi.data.model.entity.content.Newsletter;
import com.zenmefen.edergi.data.model.entity.content.Paper;
import com.zenmefen.edergi.data.model.entity.content.PaperMeta;
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType;
import com.zenmefen.edergi.data.model.enums.ArticleType;
import com.zenmefen.edergi.data.model.enums.CardColor;
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval;
import com.zenmefen.edergi.data.model.enums.PaperInterval;
import com.zenmefen.edergi.data.model.enums.PaperType;
import com.zenmefen.edergi.data.model.response.content.ArticleDTO;
import com.zenmefen.edergi.data.model.response.content.ArticleViewCountDTO;
import com.zenmefen.edergi.data.model.response.content.BannerDTO;
import com.zenmefen.edergi.data.model.response.content.CategoryDTO;
import com.zenmefen.edergi.data.model.response.content.ContentAuthorDTO;
import com.zenmefen.edergi.data.model.response.content.DailyColorCardDTO;
import com.zenmefen.edergi.data.model.response.content.DiscoverPageDTO;
import com.zenmefen.edergi.data.model.response.content.HoroscopeDTO;
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationDTO;
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationViewCountDTO;
import com.zenmefen.edergi.data.model.response.content.IssueAdditionDTO;
import com.zenmefen.edergi.data.model.response.content.IssueDTO;
import com.zenmefen.edergi.data.model.response.content.LotteryDTO;
import com.zenmefen.edergi.data.model.response.content.MysteryCardDTO;
import com.zenmefen.edergi.data.model.response.content.NewsSegmentDTO;
import com.zenmefen.edergi.data.model.response.content.NewsletterDTO;
import com.zenmefen.edergi.data.model.response.content.PaperDTO;
import com.zenmefen.edergi.data.model.response.content.PaperMetaDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentMapperImpl implements ContentMapper {

    /**
     * Copies all 24 values of an ArticleDTO into a new Article. Nulls pass through unchanged and
     * no defaults are applied, so an Article built from a half-filled DTO carries the same gaps.
     */
    public Article articleDTOToArticle(ArticleDTO dto) {
        String id = null;
        ArticleType type = null;
        Integer status = null;
        Integer displayOrder = null;
        ArticleRedirectionType redirectionType = null;
        Integer redirectionIssuePage = null;
        String name = null;
        String categoryId = null;
        String redirectionCategoryId = null;
        String redirectionIssueId = null;
        String redirectionPaperId = null;
        String redirectionRecommendedId = null;
        String redirectionHoroscopeId = null;
        String redirectionHoroscopeInterpretationId = null;
        String header = null;
        String image = null;
        String editorName = null;
        String content = null;
        Date date = null;
        Boolean active = null;
        Integer viewCount = null;
        PaperType redirectionPaperType = null;
        String redirectionPaperName = null;
        String redirectionOutsourceUrl = null;

        // The locals are set to null first, but a null DTO returns here before any of them is
        // used. The caller therefore gets null, not an Article with every field empty.
        if (dto == null) {
            return null;
        }

        id = dto.getId();
        type = dto.getType();
        status = dto.getStatus();
        displayOrder = dto.getDisplayOrder();
        redirectionType = dto.getRedirectionType();
        redirectionIssuePage = dto.getRedirectionIssuePage();
        name = dto.getName();
        categoryId = dto.getCategoryId();
        redirectionCategoryId = dto.getRedirectionCategoryId();
        redirectionIssueId = dto.getRedirectionIssueId();
        redirectionPaperId = dto.getRedirectionPaperId();
        redirectionRecommendedId = dto.getRedirectionRecommendedId();
        redirectionHoroscopeId = dto.getRedirectionHoroscopeId();
        redirectionHoroscopeInterpretationId = dto.getRedirectionHoroscopeInterpretationId();
        header = dto.getHeader();
        image = dto.getImage();
        editorName = dto.getEditorName();
        content = dto.getContent();
        date = dto.getDate();
        active = dto.getActive();
        viewCount = dto.getViewCount();
        redirectionPaperType = dto.getRedirectionPaperType();
        redirectionPaperName = dto.getRedirectionPaperName();
        redirectionOutsourceUrl = dto.getRedirectionOutsourceUrl();

        // The constructor is positional, and its order differs from the order the values are read
        // above. redirectionPaperType and redirectionPaperName come right after
        // redirectionCategoryId, and redirectionOutsourceUrl sits between redirectionRecommendedId
        // and redirectionHoroscopeId. Many neighbouring parameters are Strings, so a swapped pair
        // would still compile but would put, for example, a paper id into the issue id slot. Check
        // the Article constructor before editing this call.
        Article article = new Article(id, type, status, displayOrder, redirectionType, redirectionIssuePage, name, categoryId, redirectionCategoryId, redirectionPaperType, redirectionPaperName, redirectionIssueId, redirectionPaperId, redirectionRecommendedId, redirectionOutsourceUrl, redirectionHoroscopeId, redirectionHoroscopeInterpretationId, header, image, editorName, content, date, active, viewCount);

        return article;
    }

    /**
     * Pairs an article id with its view count. Beyond the DTO itself nothing is checked, so either
     * value may be null in the result.
     */
    public ArticleViewCount articleViewCountDTOToArticleViewCount(ArticleViewCountDTO dto) {
        String articleId = null;
        Integer viewCount = null;

        if (dto == null) {
            return null;
        }

        articleId = dto.getArticleId();
        viewCount = dto.getViewCount();

        ArticleViewCount articleViewCount = new ArticleViewCount(articleId, viewCount);

        return articleViewCount;
    }

    /**
     * A null list gives null, and an empty list gives a new empty list. Each element goes through
     * articleViewCountDTOToArticleViewCount, so a null element becomes a null entry: a list of
     * three DTOs with one null yields three entries in the same order, one of them null.
     */
    @Override
    public List<ArticleViewCount> articleViewCounts(List<ArticleViewCountDTO> list) {
        if (list == null) {
            return null;
        }

        // The list is sized to the input so it does not need to grow while it is filled. The size
        // is exact because exactly one entry is added per element.
        List<ArticleViewCount> list1 = new ArrayList<ArticleViewCount>(list.size());
        for (ArticleViewCountDTO articleViewCountDTO : list) {
            list1.add(articleViewCountDTOToArticleViewCount(articleViewCountDTO));
        }

        return list1;
    }

    /**
     * Uses the same null and empty handling as articleViewCounts and gives each element to
     * articleDTOToArticle. The result has the same length and order as the input.
     */
    @Override
    public List<Article> articles(List<ArticleDTO> list) {
        if (list == null) {
            return null;
        }

        List<Article> list1 = new ArrayList<Article>(list.size());
        for (ArticleDTO articleDTO : list) {
            list1.add(articleDTOToArticle(articleDTO));
        }

        return list1;
    }

    /**
     * Builds the Banner with the no-argument constructor and six setters. Any other property
     * Banner may have keeps whatever value the constructor gives it.
     */
    public Banner bannerDTOToBanner(BannerDTO bannerDTO) {
        if (bannerDTO == null) {
            return null;
        }

        Banner banner = new Banner();

        banner.setId(bannerDTO.getId());
        banner.setName(bannerDTO.getName());
        banner.setDisplayOrder(bannerDTO.getDisplayOrder());
        banner.setImage(bannerDTO.getImage());
        banner.setRedirectionType(bannerDTO.getRedirectionType());
        banner.setRedirectValue(bannerDTO.getRedirectValue());

        return banner;
    }

    /**
     * Returns null for a null list and otherwise maps each element through bannerDTOToBanner, so
     * null elements stay null entries.
     */
    @Override
    public List<Banner> banners(List<BannerDTO> list) {
        if (list == null) {
            return null;
        }

        List<Banner> list1 = new ArrayList<Banner>(list.size());
        for (BannerDTO bannerDTO : list) {
            list1.add(bannerDTOToBanner(bannerDTO));
        }

        return list1;
    }

    /**
     * Returns null for a null list and otherwise maps each element through categoryDTOToCategory,
     * keeping order and size.
     */
    @Override
    public List<Category> categories(List<CategoryDTO> list) {
        if (list == null) {
            return null;
        }

        List<Category> list1 = new ArrayList<Category>(list.size());
        for (CategoryDTO categoryDTO : list) {
            list1.add(categoryDTOToCategory(categoryDTO));
        }

        return list1;
    }

    /**
     * Copies eleven values by setter. Ten are always copied, and the display order is copied only
     * when the DTO has one.
     */
    public Category categoryDTOToCategory(CategoryDTO categoryDTO) {
        if (categoryDTO == null) {
            return null;
        }

        Category category = new Category();

        category.setId(categoryDTO.getId());
        category.setCategoryCode(categoryDTO.getCategoryCode());
        category.setName(categoryDTO.getName());
        category.setColor(categoryDTO.getColor());
        category.setIcon(categoryDTO.getIcon());
        category.setDescription(categoryDTO.getDescription());
        category.setBanner(categoryDTO.getBanner());
        category.setBanner2(categoryDTO.getBanner2());
        category.setTabbarBackground(categoryDTO.getTabbarBackground());
        // The setter is skipped for a null display order, so the Category keeps its own initial
        // value instead of having it overwritten with null. Any other null value is copied as
        // null.
        if (categoryDTO.getDisplayOrder() != null) {
            category.setDisplayOrder(categoryDTO.getDisplayOrder());
        }
        category.setInterestImage(categoryDTO.getInterestImage());
        return category;
    }

    /**
     * Passes the six values to the DailyColorCard constructor in the same order they are read.
     * Both the CardColor enum and the separate colorName and colorCode strings come straight from
     * the DTO, with nothing checking that they agree.
     */
    @Override
    public DailyColorCard dailyColorCard(DailyColorCardDTO dto) {
        String id = null;
        CardColor color = null;
        String text = null;
        Date creationDate = null;
        String colorName = null;
        String colorCode = null;

        if (dto == null) {
            return null;
        }

        id = dto.getId();
        color = dto.getColor();
        text = dto.getText();
        creationDate = dto.getCreationDate();
        colorName = dto.getColorName();
        colorCode = dto.getColorCode();

        DailyColorCard dailyColorCard = new DailyColorCard(id, color, text, creationDate, colorName, colorCode);

        return dailyColorCard;
    }

    /**
     * Returns null for a null list and otherwise maps each element through
     * discoverPageDTOToDiscoverPage, one result per input element.
     */
    @Override
    public List<DiscoverPage> discoverPage(List<DiscoverPageDTO> list) {
        if (list == null) {
            return null;
        }

        List<DiscoverPage> list1 = new ArrayList<DiscoverPage>(list.size());
        for (DiscoverPageDTO discoverPageDTO : list) {
            list1.add(discoverPageDTOToDiscoverPage(discoverPageDTO));
        }

        return list1;
    }

    /**
     * Copies five values by setter onto a DiscoverPage made with the no-argument constructor.
     */
    public DiscoverPage discoverPageDTOToDiscoverPage(DiscoverPageDTO discoverPageDTO) {
        if (discoverPageDTO == null) {
            return null;
        }

        DiscoverPage discoverPage = new DiscoverPage();

        discoverPage.setId(discoverPageDTO.getId());
        discoverPage.setRedirectionType(discoverPageDTO.getRedirectionType());
        discoverPage.setTitle(discoverPageDTO.getTitle());
        discoverPage.setImage(discoverPageDTO.getImage());
        discoverPage.setContent(discoverPageDTO.getContent());

        return discoverPage;
    }

    /**
     * The id is read last but passed first, because the Horoscope constructor takes id, name,
     * image and then interpretationDefaultImage. The three trailing Strings share a type, so their
     * order has to match the constructor exactly.
     */
    public Horoscope horoscopeDTOToHoroscope(HoroscopeDTO dto) {
        String name = null;
        String image = null;
        String interpretationDefaultImage = null;
        String id = null;

        if (dto == null) {
            return null;
        }

        name = dto.getName();
        image = dto.getImage();
        interpretationDefaultImage = dto.getInterpretationDefaultImage();
        id = dto.getId();

        Horoscope horoscope = new Horoscope(id, name, image, interpretationDefaultImage);

        return horoscope;
    }

    /**
     * Returns null for a null list and otherwise maps each element through
     * horoscopeInterpretationDTOToHoroscopeInterpretation, keeping order.
     */
    @Override
    public List<HoroscopeInterpretation> horoscopeInterpretation(List<HoroscopeInterpretationDTO> list) {
        if (list == null) {
            return null;
        }

        List<HoroscopeInterpretation> list1 = new ArrayList<HoroscopeInterpretation>(list.size());
        for (HoroscopeInterpretationDTO horoscopeInterpretationDTO : list) {
            list1.add(horoscopeInterpretationDTOToHoroscopeInterpretation(horoscopeInterpretationDTO));
        }

        return list1;
    }

    /**
     * Passes twelve values to the constructor in the order they are read.
     */
    public HoroscopeInterpretation horoscopeInterpretationDTOToHoroscopeInterpretation(HoroscopeInterpretationDTO dto) {
        String id = null;
        String title = null;
        String horoscopeId = null;
        Integer displayOrder = null;
        String image = null;
        ContentAuthorDTO author = null;
        String content = null;
        Date dateRangeStart = null;
        Date dateRangeEnd = null;
        Date date = null;
        Integer viewCount = null;
        HoroscopeInterpretationInterval interval = null;

        if (dto == null) {
            return null;
        }

        id = dto.getId();
        title = dto.getTitle();
        horoscopeId = dto.getHoroscopeId();
        displayOrder = dto.getDisplayOrder();
        image = dto.getImage();
        // The author stays a ContentAuthorDTO and is passed by reference without mapping, so the
        // entity and the DTO hold the same author object.
        author = dto.getAuthor();
        content = dto.getContent();
        dateRangeStart = dto.getDateRangeStart();
        dateRangeEnd = dto.getDateRangeEnd();
        date = dto.getDate();
        viewCount = dto.getViewCount();
        interval = dto.getInterval();

        HoroscopeInterpretation horoscopeInterpretation = new HoroscopeInterpretation(id, title, horoscopeId, displayOrder, image, author, content, dateRangeStart, dateRangeEnd, date, viewCount, interval);

        return horoscopeInterpretation;
    }

    /**
     * Pairs a horoscope interpretation id with its view count, the same way
     * articleViewCountDTOToArticleViewCount does for articles.
     */
    public HoroscopeInterpretationViewCount horoscopeInterpretationViewCountDTOToHoroscopeInterpretationViewCount(HoroscopeInterpretationViewCountDTO dto) {
        String horoscopeInterpretationId = null;
        Integer viewCount = null;

        if (dto == null) {
            return null;
        }

        horoscopeInterpretationId = dto.getHoroscopeInterpretationId();
        viewCount = dto.getViewCount();

        HoroscopeInterpretationViewCount horoscopeInterpretationViewCount = new HoroscopeInterpretationViewCount(horoscopeInterpretationId, viewCount);

        return horoscopeInterpretationViewCount;
    }

    /**
     * Returns null for a null list and otherwise maps each element through
     * horoscopeInterpretationViewCountDTOToHoroscopeInterpretationViewCount, keeping order and
     * size.
     */
    @Override
    public List<HoroscopeInterpretationViewCount> horoscopeInterpretationViewCounts(List<HoroscopeInterpretationViewCountDTO> list) {
        if (list == null) {
            return null;
        }

        List<HoroscopeInterpretationViewCount> list1 = new ArrayList<HoroscopeInterpretationViewCount>(list.size());
        for (HoroscopeInterpretationViewCountDTO horoscopeInterpretationViewCountDTO : list) {
            list1.add(horoscopeInterpretationViewCountDTOToHoroscopeInterpretationViewCount(horoscopeInterpretationViewCountDTO));
        }

        return list1;
    }

    /**
     * Returns null for a null list and otherwise maps each element through
     * horoscopeDTOToHoroscope.
     */
    @Override
    public List<Horoscope> horoscopes(List<HoroscopeDTO> list) {
        if (list == null) {
            return null;
        }

        List<Horoscope> list1 = new ArrayList<Horoscope>(list.size());
        for (HoroscopeDTO horoscopeDTO : list) {
            list1.add(horoscopeDTOToHoroscope(horoscopeDTO));
        }

        return list1;
    }

    /**
     * Builds an Issue from nine values, only one of which is converted further.
     */
    @Override
    public Issue issue(IssueDTO dto) {
        String id = null;
        String paperId = null;
        Date date = null;
        String description = null;
        Integer size = null;
        Integer pageCount = null;
        Boolean free = null;
        Paper paper = null;
        List<IssueAddition> additions = null;

        if (dto == null) {
            return null;
        }

        id = dto.getId();
        paperId = dto.getPaperId();
        date = dto.getDate();
        description = dto.getDescription();
        size = dto.getSize();
        pageCount = dto.getPageCount();
        free = dto.getFree();
        // getPaper already returns a Paper entity, so it is stored as it is, without going through
        // paperDTOToPaper. The Issue and the DTO refer to the same Paper instance.
        paper = dto.getPaper();
        // Additions go through the helper list mapper, which keeps null as null. A DTO without
        // additions therefore produces an Issue whose additions are null, not an empty list.
        additions = issueAdditionDTOListToIssueAdditionList(dto.getAdditions());

        Issue issue = new Issue(id, paperId, date, description, size, pageCount, free, paper, additions);

        return issue;
    }

    /**
     * Used by issue for the nested additions. It returns null for null and otherwise gives one
     * IssueAddition per element, in order.
     */
    public List<IssueAddition> issueAdditionDTOListToIssueAdditionList(List<IssueAdditionDTO> list) {
        if (list == null) {
            return null;
        }

        List<IssueAddition> list1 = new ArrayList<IssueAddition>(list.size());
        for (IssueAdditionDTO issueAdditionDTO : list) {
            list1.add(issueAdditionDTOToIssueAddition(issueAdditionDTO));
        }

        return list1;
    }

    /**
     * Passes ten values to the IssueAddition constructor in the order they are read. Several
     * adjacent parameters are Strings or Integers, so their positions must match the constructor.
     */
    public IssueAddition issueAdditionDTOToIssueAddition(IssueAdditionDTO issueAdditionDTO) {
        String id = null;
        String additionId = null;
        Date date = null;
        String thumbnail = null;
        String issueId = null;
        String description = null;
        String paperId = null;
        Integer size = null;
        Integer pageCount = null;
        String additionName = null;

        if (issueAdditionDTO == null) {
            return null;
        }

        id = issueAdditionDTO.getId();
        additionId = issueAdditionDTO.getAdditionId();
        date = issueAdditionDTO.getDate();
        thumbnail = issueAdditionDTO.getThumbnail();
        issueId = issueAdditionDTO.getIssueId();
        description = issueAdditionDTO.getDescription();
        paperId = issueAdditionDTO.getPaperId();
        size = issueAdditionDTO.getSize();
        pageCount = issueAdditionDTO.getPageCount();
        additionName = issueAdditionDTO.getAdditionName();

        IssueAddition issueAddition = new IssueAddition(id, additionId, date, thumbnail, issueId, description, paperId, size, pageCount, additionName);

        return issueAddition;
    }

    /**
     * Delegates to issue rather than to a separate helper, so the additions of each Issue in the
     * list are mapped as well.
     */
    @Override
    public List<Issue> issues(List<IssueDTO> list) {
        if (list == null) {
            return null;
        }

        List<Issue> list1 = new ArrayList<Issue>(list.size());
        for (IssueDTO issueDTO : list) {
            list1.add(issue(issueDTO));
        }

        return list1;
    }

    /**
     * Builds a Lottery from eleven values. The date is read first but is the seventh constructor
     * argument, after textContent and before viewCount.
     */
    @Override
    public Lottery lottery(LotteryDTO dto) {
        Date date = null;
        String id = null;
        String header = null;
        String headerIcon = null;
        String image = null;
        String textTitle = null;
        String textContent = null;
        Integer viewCount = null;
        String contractText = null;
        String electronicAgreementText = null;
        String privacyNoticeText = null;

        if (dto == null) {
            return null;
        }

        date = dto.getDate();
        id = dto.getId();
        header = dto.getHeader();
        headerIcon = dto.getHeaderIcon();
        image = dto.getImage();
        textTitle = dto.getTextTitle();
        textContent = dto.getTextContent();
        viewCount = dto.getViewCount();
        contractText = dto.getContractText();
        electronicAgreementText = dto.getElectronicAgreementText();
        privacyNoticeText = dto.getPrivacyNoticeText();

        Lottery lottery = new Lottery(id, header, headerIcon, image, textTitle, textContent, date, viewCount, contractText, electronicAgreementText, privacyNoticeText);

        return lottery;
    }

    /**
     * Passes the five values straight to the MysteryCard constructor. The consumed flag is a
     * Boolean copied as it is, so it may be null.
     */
    @Override
    public MysteryCard mysteryCard(MysteryCardDTO dto) {
        String id = null;
        String name = null;
        String text = null;
        Date creationDate = null;
        Boolean consumed = null;

        if (dto == null) {
            return null;
        }

        id = dto.getId();
        name = dto.getName();
        text = dto.getText();
        creationDate = dto.getCreationDate();
        consumed = dto.getConsumed();

        MysteryCard mysteryCard = new MysteryCard(id, name, text, creationDate, consumed);

        return mysteryCard;
    }

    /**
     * Maps each element through newsletterDTOToNewsletter, which also maps that newsletter's
     * segment list. A null input list gives null.
     */
    @Override
    public List<Newsletter> newsLetter(List<NewsletterDTO> list) {
        if (list == null) {
            return null;
        }

        List<Newsletter> list1 = new ArrayList<Newsletter>(list.size());
        for (NewsletterDTO newsletterDTO : list) {
            list1.add(newsletterDTOToNewsletter(newsletterDTO));
        }

        return list1;
    }

    /**
     * Used by newsletterDTOToNewsletter for the nested segments. It returns null for null and
     * otherwise gives one NewsSegment per element, in order.
     */
    public List<NewsSegment> newsSegmentDTOListToNewsSegmentList(List<NewsSegmentDTO> list) {
        if (list == null) {
            return null;
        }

        List<NewsSegment> list1 = new ArrayList<NewsSegment>(list.size());
        for (NewsSegmentDTO newsSegmentDTO : list) {
            list1.add(newsSegmentDTOToNewsSegment(newsSegmentDTO));
        }

        return list1;
    }

    /**
     * startDuration and endDuration are read first but go last in the constructor, after
     * categoryId. duration, startDuration and endDuration are all Float, so a positional mix-up
     * would compile and swap timings silently.
     */
    public NewsSegment newsSegmentDTOToNewsSegment(NewsSegmentDTO newsSegmentDTO) {
        Float startDuration = null;
        Float endDuration = null;
        String id = null;
        Float duration = null;
        Date date = null;
        String paperId = null;
        String tag = null;
        String text = null;
        String categoryId = null;

        if (newsSegmentDTO == null) {
            return null;
        }

        startDuration = newsSegmentDTO.getStartDuration();
        endDuration = newsSegmentDTO.getEndDuration();
        id = newsSegmentDTO.getId();
        duration = newsSegmentDTO.getDuration();
        date = newsSegmentDTO.getDate();
        paperId = newsSegmentDTO.getPaperId();
        tag = newsSegmentDTO.getTag();
        text = newsSegmentDTO.getText();
        categoryId = newsSegmentDTO.getCategoryId();

        NewsSegment newsSegment = new NewsSegment(id, duration, date, paperId, tag, text, categoryId, startDuration, endDuration);

        return newsSegment;
    }

    /**
     * Copies eight values from the DTO and adds two fixed constructor arguments of its own.
     */
    public Newsletter newsletterDTOToNewsletter(NewsletterDTO newsletterDTO) {
        String id = null;
        List<NewsSegment> newsSegments = null;
        Date date = null;
        String introText = null;
        Float introDuration = null;
        String audioFileLink = null;
        String paperId = null;
        String paperName = null;

        if (newsletterDTO == null) {
            return null;
        }

        id = newsletterDTO.getId();
        // A null segment list stays null rather than becoming empty.
        newsSegments = newsSegmentDTOListToNewsSegmentList(newsletterDTO.getNewsSegments());
        date = newsletterDTO.getDate();
        introText = newsletterDTO.getIntroText();
        introDuration = newsletterDTO.getIntroDuration();
        audioFileLink = newsletterDTO.getAudioFileLink();
        paperId = newsletterDTO.getPaperId();
        paperName = newsletterDTO.getPaperName();

        // The eighth and tenth constructor arguments are fixed to null and false instead of coming
        // from the DTO. Every Newsletter built here starts with those two values, whatever the DTO
        // holds.
        Newsletter newsletter = new Newsletter(id, date, newsSegments, introText, introDuration, audioFileLink, paperId, null, paperName, false);

        return newsletter;
    }

    /**
     * Builds a Paper from twelve DTO values plus one fixed null.
     */
    public Paper paperDTOToPaper(PaperDTO paperDTO) {
        String id = null;
        String name = null;
        PaperType type = null;
        String thumbnail = null;
        String banner = null;
        PaperInterval interval = null;
        Integer publisherId = null;
        String keywords = null;
        String latestIssueId = null;
        Date latestIssueDate = null;
        ArrayList<String> categories = null;
        String logoUrl = null;

        if (paperDTO == null) {
            return null;
        }

        id = paperDTO.getId();
        name = paperDTO.getName();
        type = paperDTO.getType();
        thumbnail = paperDTO.getThumbnail();
        banner = paperDTO.getBanner();
        interval = paperDTO.getInterval();
        publisherId = paperDTO.getPublisherId();
        keywords = paperDTO.getKeywords();
        latestIssueId = paperDTO.getLatestIssueId();
        latestIssueDate = paperDTO.getLatestIssueDate();
        // The categories are copied into a new ArrayList, so the Paper owns its list and later
        // changes to the DTO's list do not reach it. The String elements themselves are shared. A
        // null list leaves categories null, while an empty list gives an empty copy.
        List<String> list = paperDTO.getCategories();
        if (list != null) {
            categories = new ArrayList<String>(list);
        }
        logoUrl = paperDTO.getLogoUrl();

        // The sixth constructor argument, between banner and interval, is always null here.
        // Nothing read from the PaperDTO fills it.
        Paper paper = new Paper(id, name, type, thumbnail, banner, null, interval, publisherId, keywords, latestIssueId, latestIssueDate, categories, logoUrl);

        return paper;
    }

    /**
     * Passes fourteen values to the PaperMeta constructor in the order they are read. Only the
     * categories list is copied and not passed straight through.
     */
    public PaperMeta paperMetaDTOToPaperMeta(PaperMetaDTO paperMetaDTO) {
        String id = null;
        String name = null;
        String thumbnail = null;
        String keywords = null;
        String description = null;
        PaperInterval interval = null;
        PaperType type = null;
        Integer publisherId = null;
        String publisherName = null;
        Integer issueCount = null;
        ArrayList<String> categories = null;
        Date latestIssueDate = null;
        String latestIssueId = null;
        String logoUrl = null;

        if (paperMetaDTO == null) {
            return null;
        }

        id = paperMetaDTO.getId();
        name = paperMetaDTO.getName();
        thumbnail = paperMetaDTO.getThumbnail();
        keywords = paperMetaDTO.getKeywords();
        description = paperMetaDTO.getDescription();
        interval = paperMetaDTO.getInterval();
        type = paperMetaDTO.getType();
        publisherId = paperMetaDTO.getPublisherId();
        publisherName = paperMetaDTO.getPublisherName();
        issueCount = paperMetaDTO.getIssueCount();
        // The categories are copied the same way as in paperDTOToPaper: a null list stays null,
        // and otherwise the PaperMeta gets its own ArrayList.
        List<String> list = paperMetaDTO.getCategories();
        if (list != null) {
            categories = new ArrayList<String>(list);
        }
        latestIssueDate = paperMetaDTO.getLatestIssueDate();
        latestIssueId = paperMetaDTO.getLatestIssueId();
        logoUrl = paperMetaDTO.getLogoUrl();

        PaperMeta paperMeta = new PaperMeta(id, name, thumbnail, keywords, description, interval, type, publisherId, publisherName, issueCount, categories, latestIssueDate, latestIssueId, logoUrl);

        return paperMeta;
    }

    /**
     * Returns null for a null list and otherwise maps each element through paperDTOToPaper, so
     * each Paper gets its own categories copy.
     */
    @Override
    public List<Paper> papers(List<PaperDTO> list) {
        if (list == null) {
            return null;
        }

        List<Paper> list1 = new ArrayList<Paper>(list.size());
        for (PaperDTO paperDTO : list) {
            list1.add(paperDTOToPaper(paperDTO));
        }

        return list1;
    }

    /**
     * Returns null for a null list and otherwise maps each element through
     * paperMetaDTOToPaperMeta, keeping order and size.
     */
    @Override
    public List<PaperMeta> papersMeta(List<PaperMetaDTO> list) {
        if (list == null) {
            return null;
        }

        List<PaperMeta> list1 = new ArrayList<PaperMeta>(list.size());
        for (PaperMetaDTO paperMetaDTO : list) {
            list1.add(paperMetaDTOToPaperMeta(paperMetaDTO));
        }

        return list1;
    }
}
